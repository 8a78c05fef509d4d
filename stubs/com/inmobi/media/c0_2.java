// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public final class c0_2 {
    public static void c(Function0<?> block) {
    }
}
