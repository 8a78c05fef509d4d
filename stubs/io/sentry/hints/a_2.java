// Stand-in for the Sentry crash-reporting SDK (not available here): hint interface checked by SDK code.

package io.sentry.hints;

public interface a_2 {
    String d();
}
