// Stand-in for the BidMachine ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package io.bidmachine.analytics.tracker;

public final class a_2 {
    public static void a(a_2 tracker) {
    }
}
