// Stand-in for the Sentry crash-reporting SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package io.sentry.cache;

public class f_2 {
    public Object a;

    public void h(String value, String fileName) {
    }
}
