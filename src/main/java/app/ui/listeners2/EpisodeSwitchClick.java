package app.ui.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import adapters.MediaAdapter;
import adapters.MediaLinksCallback;
import app.paging2.ViewUtils;
import catalog.MediaItem2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import extractor.LinkExtractor;
import app.sources.MediaSource2;
import seasons.Season;

import java.util.ArrayList;

/**
 * mode sets how holder and episode are cast. 0 expects a StreamSelectionCallback with
 * LatestEpisodes, and any other value a MediaLinksCallback with Media. A mismatched pair throws
 * ClassCastException on click.
 */
public final class EpisodeSwitchClick implements View.OnClickListener {
    public final Dialog dialog;
    public final Parcelable episode;
    public final LinkExtractor.Callback holder;
    public final int mode;
    public final ArrayList streams;

    public EpisodeSwitchClick(LinkExtractor.Callback holder, ArrayList streams, Parcelable episode, Dialog d, int i) {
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
                MediaAdapter.ViewHolder mediaHolder = ((MediaLinksCallback) this.holder).holder;
                // Uses only the first stream and the first item of the first season. Any of these
                // lists being empty throws.
                ViewUtils.playInVlc(mediaHolder.this$0.context, ((MediaSource2) this.streams.get(0)).url,
                        (MediaItem2) ((Season) ((Media) this.episode).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
