// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.kc_2;

public final class e_2 {
    public static void k(e_2 controller) {
    }

    public static void l(e_2 controller) {
    }

    public static void o(e_2 controller, InMobiAdRequestStatus status) {
    }

    public static void r(e_2 controller, kc_2 value) {
    }
}
