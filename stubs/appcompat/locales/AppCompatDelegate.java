// Stand-in for the per-app-language part of appcompat 1.6's AppCompatDelegate, under the shortened
// member names the merged class com.amazon.device.ads.i0_2 uses (the served appcompat 1.3.1
// predates per-app languages; i0_2 imports this class in its place): b is the serial executor the
// language work runs on, i() the languages the app asked for, b_2/a_2 the API 33 and API 24
// platform calls, h_4 whether the hand-over to the platform has been checked.
package appcompat.locales;

import android.os.LocaleList;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppCompatDelegate {
    public static final c_2 b = new c_2();
    /** Set once the stored languages have been handed to the platform (or found not to need it). */
    public static boolean h_4;
    private static LocaleList requestedLocales = LocaleList.getEmptyLocaleList();

    private AppCompatDelegate() {
    }

    /** The languages the app asked for; empty when it asked for none. */
    public static Locales i() {
        return new Locales(requestedLocales);
    }

    public static void setRequestedLocales(LocaleList locales) {
        requestedLocales = locales == null ? LocaleList.getEmptyLocaleList() : locales;
    }

    /** A list of languages; f() is whether it is empty. */
    public static final class Locales {
        public final LocaleList list;

        Locales(LocaleList list) {
            this.list = list;
        }

        public boolean f() {
            return list.isEmpty();
        }
    }

    /** Runs tasks one after another on a background thread. */
    public static final class c_2 implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Executor worker = Executors.newSingleThreadExecutor();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable task) {
            tasks.add(() -> {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        private synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                worker.execute(active);
            }
        }
    }

    /** API 33 calls. */
    public static final class b_2 {
        private b_2() {
        }

        /** Gives the app's languages to the platform's LocaleManager. */
        public static void b(Object localeManager, LocaleList locales) {
            ((android.app.LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    /** API 24 calls. */
    public static final class a_2 {
        private a_2() {
        }

        /** The list for comma-separated language tags. */
        public static LocaleList a(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }
}
