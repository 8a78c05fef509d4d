// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.amazon.device.ads;

import java.util.List;

public final class DTBMetricsProcessor {
    public static void a(DTBMetricsProcessor processor, List<?> events) {
    }

    public static void b(DTBMetricsProcessor processor) {
    }
}
