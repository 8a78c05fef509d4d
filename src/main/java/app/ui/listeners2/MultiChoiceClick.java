/*
 * Click listener that starts ViewUtils.startWebCast for one episode and then hides the dialog. The
 * mode picks both the holder type and the shape of streams. Modes 0 to 2 read the first
 * MediaSource2 from a list, paired with a LatestEpisodes, the first episode of a DetailResponse,
 * or the first episode of a Media's first season. Any other mode takes streams as a ready URL
 * string and gets the context from an EpisodeViewHolder's adapter.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.playback3.EpisodesAdapter;
import app.playback3.CheckoutHandler;
import app.playback3.QualitySelectionCallback;
import app.paging2.ViewUtils;
import app.playback2.QualityPickerCallback;
import catalog.MediaItem2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import app.playback2.DetailsFragment;
import app.sources.MediaSource2;
import responses.DetailResponse;
import seasons.Season;

import java.io.Serializable;
import java.util.ArrayList;

public final class MultiChoiceClick implements View.OnClickListener {
    public final Dialog dialog;
    public final Object episode;
    public final Object holder;
    public final int mode;
    public final Serializable streams;

    /**
     * streams is typed Serializable so the same field can hold either a list or a String; the mode
     * must match what is passed, or the cast in onClick throws.
     */
    public MultiChoiceClick(Object holder, Serializable streams, Object episode, Dialog d, int i) {
        this.mode = i;
        this.holder = holder;
        this.streams = streams;
        this.episode = episode;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        // "streams" is a link list in modes 0-2 and a single link string otherwise
        switch (this.mode) {
            case 0:
                StreamSelectionCallback callback = (StreamSelectionCallback) this.holder;
                ViewUtils.startWebCast(callback.activity, ((MediaSource2) ((ArrayList) this.streams).get(0)).url, (LatestEpisodes) this.episode);
                this.dialog.hide();
                return;
            case 1:
                DetailsFragment.DetailsHolder.StreamHolder owner = ((QualityPickerCallback) this.holder).owner;
                ViewUtils.startWebCast(owner.holder.fragment.context, ((MediaSource2) ((ArrayList) this.streams).get(0)).url, ((DetailResponse) this.episode).getEpisodes().get(0));
                this.dialog.hide();
                return;
            case 2:
                CheckoutHandler.DetailsRouterCallback mediaHolder = ((QualitySelectionCallback) this.holder).callback;
                // Only this branch also passes the handler's settings to startWebCast.
                ViewUtils.startWebCast(mediaHolder.handler.context, ((MediaSource2) ((ArrayList) this.streams).get(0)).url,
                        ((Season) ((Media) this.episode).getSeasons().get(0)).getEpisodes().get(0), mediaHolder.handler.settings);
                this.dialog.hide();
                return;
            default:
                // Example: built with mode 3, a LatestEpisodes and a URL string, the click skips
                // the list lookup and casts streams straight to String.
                ViewUtils.startWebCast(((EpisodesAdapter.EpisodeViewHolder) this.holder).adapter.context, (String) this.streams, (LatestEpisodes) this.episode);
                this.dialog.hide();
                return;
        }
    }
}
