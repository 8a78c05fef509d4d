// Stand-in for the Sentry crash-reporting SDK (not available here): options object read only from SDK code paths; its logger writes to the Android log.

package io.sentry;

import android.util.Log;

public class n2_2 {
    public final Options a = new Options();

    public static class Options {
        private final Logger logger = new Logger();

        public Logger getLogger() {
            return logger;
        }
    }

    public static class Logger {
        public void c(q3_2 level, String message) {
            Log.i("Sentry", level + ": " + message);
        }
    }
}
