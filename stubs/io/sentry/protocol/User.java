// Stand-in for the Sentry crash-reporting SDK (not available here): user record read from a scope; empty.

package io.sentry.protocol;

public class User {
}
