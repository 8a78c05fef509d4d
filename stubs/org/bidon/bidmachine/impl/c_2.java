// Stand-in for the Bidon mediation SDK (not available here): request listener handed to BidMachine by an SDK branch; no ad ever reaches it.

package org.bidon.bidmachine.impl;

import io.bidmachine.banner.BannerRequest;

public class c_2 implements BannerRequest.AdRequestListener {
    private final a_2 adapter;

    public c_2(a_2 adapter) {
        this.adapter = adapter;
    }
}
