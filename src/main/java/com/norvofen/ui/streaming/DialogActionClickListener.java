/*
 * Handles a click on a row in a stream-choice dialog. The action value chooses what to do with the
 * stored source, payload, extra and position, and the dialog is hidden in every case. Action 0
 * passes the selected Media and string back to StreamingetailsActivity. Action 1, and any other
 * value, read the URL of the chosen MediaSource2 and start a web cast through ViewUtils; they
 * differ only in where they find the context, settings and episode. The fields are typed Object,
 * so each branch casts them, and the caller must pair the action with matching types or a
 * ClassCastException follows.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback2.QualityLoadCallback;

import app.playback2.DetailsFragment;

import app.playback3.EpisodesAdapter;
import app.playback3.StreamChoiceListener2;

import app.home2.HomeContent;

import catalog.MediaItem2;

import app.settings.AppSettings;

import app.paging2.ViewUtils;

public final  class DialogActionClickListener implements View.OnClickListener {

    public final Object source ;
    public final Object payload;
    public final Object extra;
    public final int position;
    public final Dialog dialog;
    public final int action;

    /**
     * Constructor used from StreamingetailsActivity. It fixes action at 0, so onClick always calls
     * onServerSelected.
     */
    public DialogActionClickListener(StreamingetailsActivity  source, Media payload, String extra, int position,  Dialog dialog) {

        action =0;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Generic constructor whose argument types must match the branch chosen by action. For
     * example, action 1 needs a QualityLoadCallback source, a list of MediaSource2 and a
     * HomeContent extra.
     */
    public DialogActionClickListener(Object source, ArrayList payload, int position, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.source = source;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int defaultIndex = StreamingetailsActivity.defaultIndex;
                StreamingetailsActivity activity =(StreamingetailsActivity)source;
                // The activity receives the position, media and extra string unchanged. The dialog
                // is hidden only after that call returns.
                activity.onServerSelected(position, (Media) payload, (String) extra);
                dialog.hide();
                break;
            case 1:
                QualityLoadCallback callback = (QualityLoadCallback)source;
                DetailsFragment.DetailsHolder.StreamHolder detailsHelper = callback.streamHolder;
                // The first episode of the HomeContent is always cast; position only chooses which
                // source URL is used.
                ViewUtils.startWebCast(detailsHelper.holder.fragment.context, ((app.sources.MediaSource2) ((ArrayList) payload).get(position)).url, ((HomeContent) extra).getEpisodes().get(0), detailsHelper.holder.fragment.settings);
                dialog.hide();
                break;
            default:
                // Any action other than 0 or 1 lands here and expects a StreamChoiceListener2
                // source and a LatestEpisodes extra.
                StreamChoiceListener2 listener2 = (StreamChoiceListener2)source;
                EpisodesAdapter.EpisodeViewHolder holder = listener2.presenter;
                Context context = holder.adapter.context;
                String url = ((app.sources.MediaSource2) ((ArrayList) payload).get(position)).url;
                AppSettings settings = holder.adapter.settings;
                ViewUtils.startWebCast(context, url, (LatestEpisodes) extra, settings);
                dialog.hide();

                break;

            }
    }
}
