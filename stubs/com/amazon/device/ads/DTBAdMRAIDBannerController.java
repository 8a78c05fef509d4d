// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.amazon.device.ads;

import android.view.View;
import java.util.Map;

public final class DTBAdMRAIDBannerController {
    public static void h(DTBAdMRAIDBannerController controller, Map<?, ?> params) {
    }

    public static void i(DTBAdMRAIDBannerController controller) {
    }

    public static void j(DTBAdMRAIDBannerController controller) {
    }

    public static void k(DTBAdMRAIDBannerController controller) {
    }

    public static void m(DTBAdMRAIDBannerController controller) {
    }

    public static void p(DTBAdMRAIDBannerController controller) {
    }

    public static void q(DTBAdMRAIDBannerController controller, View view) {
    }

    public static void t(DTBAdMRAIDBannerController controller) {
    }
}
