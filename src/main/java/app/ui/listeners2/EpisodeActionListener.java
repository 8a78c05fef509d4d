/*
 * Click listener for an episode's play button, with two modes set by the constructor. Mode 0 takes
 * the source at position from a list and opens its URL in VLC through ViewUtils. Mode 1 passes the
 * episode, a resume string and the position to an episode view holder. Both paths hide the dialog
 * afterwards.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.sources.MediaSource2;
import app.paging2.ViewUtils;
import app.playback3.EpisodesAdapter;
import app.settings.AppSettings;

public final class EpisodeActionListener implements View.OnClickListener {
    public final int                     mode;
    public final Object                  target;
    public final LatestEpisodes          episode;
    /**
     * An ArrayList of MediaSource2 in mode 0 and a resume string in mode 1; Serializable is a type
     * they share.
     */
    public final Serializable            data;
    /**
     * In mode 0 this is the index into the source list; in mode 1 it is passed unchanged to
     * playEpisode.
     */
    public final int                     position;
    public final Dialog                  dialog;

    public EpisodeActionListener(int i, Dialog dialog, LatestEpisodes e, StreamSelectionCallback callback, ArrayList arrayList) {
        this.mode = 0;
        this.target = callback;
        this.data = arrayList;
        this.position = i;
        this.episode = e;
        this.dialog = dialog;
    }

    public EpisodeActionListener(EpisodesAdapter.EpisodeViewHolder viewHolder, LatestEpisodes episode, String resume, int position, Dialog dialog) {
        this.mode = 1;
        this.target = viewHolder;
        this.episode = episode;
        this.data = resume;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                StreamSelectionCallback callback = (StreamSelectionCallback) this.target;
                callback.getClass();
                // The element is cast to MediaSource2, so the list must hold sources; a position
                // outside the list throws.
                String streamUrl = ((MediaSource2) ((ArrayList<?>) data).get(this.position)).url;
                EpisodeDetailsActivity activity = callback.activity;
                AppSettings appSettings = activity.settingsManager;
                ViewUtils.playInVlc(activity, streamUrl, this.episode);
                break;
            }
            default:
                ((EpisodesAdapter.EpisodeViewHolder) this.target).playEpisode(this.episode, (String) this.data, this.position);
                break;
        }
        // This runs after either branch, so the dialog is hidden in both modes.
        this.dialog.hide();
    }
}
