/*
 * On a click of kind 1, passes the anime details activity, its settings and the bound media to
 * ViewUtils.handleMedia as the "anime" type.
 */
package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.paging2.ViewUtils;

/** Merged click listener, picked by kind: 1 plays the trailer of the anime details screen. */
public final class m_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public m_2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Other kinds ignore the click; for kind 1 the target must be an AnimeDetailsActivity and
        // the data a Media, or a cast throws.
        if (kind == 1) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
            ViewUtils.handleMedia(activity, (Media) data, activity.settings, "anime");
        }
    }
}
