// Stand-in for the RenlaRix ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.renlarix.sdk.omid.viewtree;

public final class ViewTreeInspector {
    public static void a(ViewTreeInspector inspector) {
    }
}
