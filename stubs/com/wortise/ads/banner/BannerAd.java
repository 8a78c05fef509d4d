// Stand-in for the Wortise ad SDK (not available here): banner view placed in layouts; it never shows an ad.

package com.wortise.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
