// Stand-in for the Appodeal ad SDK (its Adjust service) (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appodeal.ads.services.adjust;

import com.adjust.sdk.AdjustAttribution;

public final class AdjustService {
    public static void a(AdjustService service, AdjustAttribution attribution) {
    }
}
