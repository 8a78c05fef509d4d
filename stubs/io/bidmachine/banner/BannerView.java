// Stand-in for the BidMachine ad SDK (not available here): banner view; it never shows an ad.

package io.bidmachine.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
