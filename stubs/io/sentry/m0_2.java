// Stand-in for the Sentry crash-reporting SDK (not available here): type named by SDK code paths; carries no behaviour.

package io.sentry;

public class m0_2 {
}
