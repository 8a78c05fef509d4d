package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.playback2.QualitySelectionCallback;
import app.sources.MediaSource2;

/**
 * App lambda: the Web Video Cast row of the player sheet of a movie replayed from the history
 * (app.playback2.CastQualityClickListener): the picked quality goes to Web Video Cast.
 */
public final class b_2 implements View.OnClickListener {

    public final QualitySelectionCallback callback;
    public final ArrayList items;
    public final int which;
    public final Media media;
    public final Dialog dialog;

    public b_2(QualitySelectionCallback callback, ArrayList items, int which, Media media, Dialog dialog) {
        this.callback = callback;
        this.items = items;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startWebCast(callback.owner.holder.fragment.context, ((MediaSource2) items.get(which)).url, media);
        dialog.hide();
    }
}
