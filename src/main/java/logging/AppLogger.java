package logging;

import timber.log.Timber;

/**
 * The app's logger: a thin front for Timber. The first commit reaches the same logger under
 * several field names (instance, INSTANCE, DEFAULT, delegate, log, logger, tree); they are one
 * {@link Delegate}. {@link #tag}/{@link #forTag} give a logger for one tag.
 */
public final class AppLogger {

    /** Logs through Timber, under {@link #tag} when one is set. */
    public static final class Delegate {

        private final String tag;

        Delegate(String tag) {
            this.tag = tag;
        }

        private Timber.Tree tree() {
            return tag == null ? Timber.asTree() : Timber.tag(tag);
        }

        /** A debug message. */
        public void log(String message, Object... args) {
            tree().d(message, args);
        }

        public void debug(String message, Object... args) {
            tree().d(message, args);
        }

        public void d(String message, Object... args) {
            tree().d(message, args);
        }

        public void i(String message, Object... args) {
            tree().i(message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            tree().e(t, message, args);
        }
    }

    public static final Delegate instance = new Delegate(null);
    public static final Delegate INSTANCE = instance;
    public static final Delegate DEFAULT = instance;
    public static final Delegate delegate = instance;
    public static final Delegate log = instance;
    public static final Delegate logger = instance;
    public static final Delegate tree = instance;

    private AppLogger() {
    }

    /** A logger whose messages carry the given tag. */
    public static Delegate tag(String tag) {
        return new Delegate(tag);
    }

    public static Delegate forTag(String tag) {
        return tag(tag);
    }
}
