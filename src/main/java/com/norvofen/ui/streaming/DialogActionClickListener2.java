/*
 * Click handler for dialog buttons that start a web cast. The mode decides how target and payload
 * are cast, and each branch then passes a context, a stream link and its media object to
 * ViewUtils.startWebCast and hides the dialog. Mode 0 uses a details activity with a link string,
 * mode 1 an episode details activity with an episode, and any other mode a details stream holder
 * with home content.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import app.settings.AppSettings;
import content.HomeEpisode;
import catalog.MediaItem2;
import app.playback2.DetailsFragment;
import app.home2.HomeContent;
import app.paging2.ViewUtils;

import java.util.Objects;

public final class DialogActionClickListener2 implements View.OnClickListener
{
    public final int mode;
    public final  Object target;
    public final Object payload;
    public final  Dialog dialog;

    public DialogActionClickListener2( Object target, Object payload, Dialog dialog, int mode )
    {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode) {
            case 0: {
                StreamingetailsActivity a = (StreamingetailsActivity) this.target;

                Media movie = a.media;
                String key = (String) this.payload;

                ViewUtils.startWebCast(a, key, movie);
                this.dialog.hide();
                break;
            }

            case 1: {
                EpisodeDetailsActivity a = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.payload;

                // A null activity fails here with NullPointerException before the cast is started.
                Objects.requireNonNull(a);
                ViewUtils.startWebCast(a, episode.getLink(), episode);
                this.dialog.hide();
                break;
            }

            default: {
                DetailsFragment.DetailsHolder.StreamHolder holderTarget = (DetailsFragment.DetailsHolder.StreamHolder) this.target;
                DetailsFragment fragment = holderTarget.holder.fragment;
                Context ctx = fragment.context;

                HomeContent continueModel = (HomeContent) this.payload;
                // Takes the first video of the first episode; empty lists throw
                // IndexOutOfBoundsException, and a video of another type throws
                // ClassCastException.
                HomeEpisode episodeX = (HomeEpisode) continueModel.getEpisodes().get(0).getVideos().get(0);
                String someKey = episodeX.getLink();
                MediaItem2 media = continueModel.getEpisodes().get(0);

                AppSettings settings = holderTarget.holder.fragment.settings;
                ViewUtils.startWebCast(ctx, someKey, media);
                this.dialog.hide();
            }
        }

    }

}
