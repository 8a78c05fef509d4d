/*
 * Starts streaming one episode when a dialog button is tapped: it passes the media, the stored
 * link string and the episode to startEpisodeStream, then hides the dialog.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;

public final class WatchlistConfirmClickListener implements View.OnClickListener
{
    public final StreamingetailsActivity activity;
    public final Media media;
    /**
     * Set from the subtitle constructor argument, but passed on as the episode link.
     */
    public final String text;
    public final Episode callback;
    public final Dialog dialog;

    public WatchlistConfirmClickListener( StreamingetailsActivity activity,
            Media media,
            String subtitle,
            Episode episode,
            Dialog dialog )
    {
        this.activity = activity;
        this.media = media;
        this.text = subtitle;
        this.callback = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View v )
    {

        StreamingetailsActivity activity = this.activity;

        String episodeUrl = this.text;

        activity.startEpisodeStream( this.media, episodeUrl, this.callback );
        // The dialog is hidden only after startEpisodeStream returns, so an exception there leaves
        // it showing.
        this.dialog.hide( );
    }

}
