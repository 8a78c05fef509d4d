// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public final class c9_2 {
    public static void C(c9_2 target, AdMetaInfo info) {
    }

    public static void E(c9_2 target) {
    }
}
