// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import java.util.HashMap;
import java.util.Map;

public final class qc_2 {
    public static void a(Map<?, ?> values) {
    }

    public static void b(HashMap<?, ?> values) {
    }
}
