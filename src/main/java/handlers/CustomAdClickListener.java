package handlers;

import android.view.View;

import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.search.SearchClickListener;

import app.home.HomeFragment2;

/**
 * Listener picked by kind: 2 the action button of a home custom ad, which opens the ad's action
 * as a tap on its image does (SearchClickListener).
 */
public final class CustomAdClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object ad;

    public CustomAdClickListener(int kind, Object target, Object ad) {
        this.kind = kind;
        this.target = target;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new SearchClickListener((HomeFragment2) target, (CustomAds) ad).onClick(view);
        }
    }
}
