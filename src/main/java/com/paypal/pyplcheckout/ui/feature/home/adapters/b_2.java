package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged click handlers, picked by kind: 1 the player's episode row "watch an ad to unlock" entry
 * of the watch_to_unlock dialog (holder = app.player.ui2.EpisodesAdapter.EpisodeViewHolder): the
 * player's ad overlay is hidden and the dialog closed (the movie row's entry does the same).
 */
public final class b_2 implements View.OnClickListener {

    public final Object holder;
    public final Object context;
    public final Object dialog;
    public final int kind;

    public b_2(Object holder, Object context, Object dialog, int kind) {
        this.holder = holder;
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Context playerContext = (Context) context;
            ((EasyPlexMainPlayer) playerContext).hideAdView();
            ((Dialog) dialog).dismiss();
        }
    }
}
