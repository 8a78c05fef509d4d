// Stand-in for the Sentry crash-reporting SDK (not available here): log level type.

package io.sentry;

public enum q3_2 {
    INFO
}
