// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public final class d_2 {
    public static void C(d_2 controller) {
    }

    public static void D(d_2 controller, AdMetaInfo info) {
    }
}
