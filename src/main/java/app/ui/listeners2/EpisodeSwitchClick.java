/*
 * Click listener that opens the first stream URL through ViewUtils.playInVlc and then hides the
 * dialog. Mode 0 treats the holder as a StreamSelectionCallback and the episode as a
 * LatestEpisodes. Any other mode treats them as a QualitySelectionCallback and a Media entity and
 * plays the first episode of its first season.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.playback3.CheckoutHandler;
import app.playback3.QualitySelectionCallback;
import app.paging2.ViewUtils;
import catalog.MediaItem2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import seasons.Season;

import java.util.ArrayList;

public final class EpisodeSwitchClick implements View.OnClickListener {
    public final Dialog dialog;
    public final Parcelable episode;
    public final QualityPicker.QualityCallback holder;
    public final int mode;
    public final ArrayList streams;

    /**
     * episode is typed Parcelable, so only the cast in onClick ties it to the mode. The list needs
     * at least one element.
     */
    public EpisodeSwitchClick(QualityPicker.QualityCallback holder, ArrayList streams, Parcelable episode, Dialog d, int i) {
        this.mode = i;
        this.holder = holder;
        this.streams = streams;
        this.episode = episode;
        this.dialog = d;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamSelectionCallback callback = (StreamSelectionCallback) this.holder;
                ViewUtils.playInVlc(callback.activity, ((MediaSource2) this.streams.get(0)).url, (LatestEpisodes) this.episode);
                this.dialog.hide();
                return;
            default:
                CheckoutHandler.DetailsRouterCallback mediaHolder = ((QualitySelectionCallback) this.holder).callback;
                // If the Media has no seasons, or its first season has no episodes, get(0) throws
                // and the dialog stays visible.
                ViewUtils.playInVlc(mediaHolder.handler.context, ((MediaSource2) this.streams.get(0)).url,
                        ((Season) ((Media) this.episode).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
