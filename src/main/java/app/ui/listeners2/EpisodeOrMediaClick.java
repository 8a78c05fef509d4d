/*
 * Click listener that sends the first stream URL in the list to ViewUtils.playInMxPlayer and then
 * hides the dialog. The mode set at construction decides how the holder and the episode are cast.
 * Mode 0 uses the holder's activity and a LatestEpisodes. Mode 1 uses the fragment context and the
 * first episode of a DetailResponse. Any other mode uses the handler context and the first episode
 * of the first season of a Media.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.playback3.CheckoutHandler;
import app.playback3.QualitySelectionCallback;
import app.paging2.ViewUtils;
import app.playback2.QualityPickerCallback;
import catalog.MediaItem2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import app.quality.QualityPicker;
import app.playback2.DetailsFragment;
import app.sources.MediaSource2;
import responses.DetailResponse;
import seasons.Season;

import java.util.ArrayList;

public final class EpisodeOrMediaClick implements View.OnClickListener {
    public final Dialog dialog;
    public final Object episode;
    public final QualityPicker.QualityCallback holder;
    public final int mode;
    public final ArrayList streams;

    /**
     * The caller must pass types that match the mode; a mismatch only fails with
     * ClassCastException when the view is clicked. An empty streams list fails on get(0).
     */
    public EpisodeOrMediaClick(QualityPicker.QualityCallback holder, ArrayList streams, Object episode, Dialog d, int i) {
        this.mode = i;
        this.holder = holder;
        this.streams = streams;
        this.episode = episode;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamSelectionCallback callback = (StreamSelectionCallback) this.holder;
                ViewUtils.playInMxPlayer(callback.activity, ((MediaSource2) this.streams.get(0)).url, (LatestEpisodes) this.episode);
                // hide() keeps the dialog object so it can be shown again, unlike dismiss().
                this.dialog.hide();
                return;
            case 1:
                DetailsFragment.DetailsHolder.StreamHolder owner = ((QualityPickerCallback) this.holder).owner;
                ViewUtils.playInMxPlayer(owner.holder.fragment.context, ((MediaSource2) this.streams.get(0)).url, ((DetailResponse) this.episode).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                CheckoutHandler.DetailsRouterCallback mediaHolder = ((QualitySelectionCallback) this.holder).callback;
                // Both getSeasons() and that season's getEpisodes() must be non-empty, or get(0)
                // throws before the dialog is hidden.
                ViewUtils.playInMxPlayer(mediaHolder.handler.context, ((MediaSource2) this.streams.get(0)).url,
                        ((Season) ((Media) this.episode).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
