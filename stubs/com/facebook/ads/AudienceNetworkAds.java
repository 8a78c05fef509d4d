// Stand-in for Facebook Audience Network (not available here): SDK start-up; nothing to start here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
