/*
 * Click listener for player buttons in stream sheets, with its behaviour picked by mode. Mode 0
 * plays the first source of a list through the episode details activity. Mode 1 opens the first
 * source in MX Player for the first episode of a HomeContent. Any other mode opens a given URL
 * string in MX Player from an episode view holder. Every path hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import com.norvofen.ui.animes.AnimeDetailsActivity.AnimeDetailsHelper;
import app.home2.HomeContent;
import app.sources.MediaSource2;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback2.QualityPickerCallback;
import app.playback3.EpisodesAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object episode;
    public final Serializable data;
    public final Dialog dialog;

    /**
     * This constructor always sets mode 0 and stores the source list as data.
     */
    public MultiActionClickListener(StreamSelectionCallback callback, LatestEpisodes episode, ArrayList arrayList, Dialog dialog) {
        this.mode = 0;
        this.target = callback;
        this.episode = episode;
        this.data = arrayList;
        this.dialog = dialog;
    }

    /**
     * With this constructor the mode must match the stored types: mode 1 needs a
     * QualityPickerCallback target and a source list, and other values need an EpisodeViewHolder
     * target with a URL string as data.
     */
    public MultiActionClickListener(Object target, Serializable serializable, Object episode, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = serializable;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object episode = this.episode;
        Serializable data = this.data;
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                StreamSelectionCallback selection = (StreamSelectionCallback) target;
                selection.getClass();
                // Always the first source, whatever was listed; an empty list makes get(0) throw.
                String streamLink = ((MediaSource2) ((ArrayList) data).get(0)).url;
                int state = EpisodeDetailsActivity.counter;
                selection.activity.playEpisode((LatestEpisodes) episode, streamLink);
                dialog.hide();
                return;
            }
            case 1: {
                // The context for launching is reached through owner, holder and fragment.
                app.playback2.DetailsFragment.DetailsHolder.StreamHolder helper = ((QualityPickerCallback) target).owner;
                ViewUtils.playInMxPlayer(helper.holder.fragment.context, ((MediaSource2) ((ArrayList) data).get(0)).url,
                        ((HomeContent) episode).getEpisodes().get(0));
                dialog.hide();
                return;
            }
            default: {
                // Here data is the URL string itself, not a list of sources.
                ViewUtils.playInMxPlayer(((EpisodesAdapter.EpisodeViewHolder) target).adapter.context, (String) data, (LatestEpisodes) episode);
                dialog.hide();
                return;
            }
        }
    }
}
