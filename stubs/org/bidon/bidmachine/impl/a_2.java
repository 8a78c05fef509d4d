// Stand-in for the Bidon mediation SDK (not available here): banner adapter state read and written by an SDK branch.

package org.bidon.bidmachine.impl;

import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerView;
import org.bidon.sdk.stats.models.BidType;

public class a_2 {
    public Bid b_5;
    public BannerRequest c;
    public BannerView d;
    public Object e;

    /** Passes the banner size through unchanged. */
    public static Object a(Object size) {
        return size;
    }

    public static class Bid {
        public BidType bidType;
    }
}
