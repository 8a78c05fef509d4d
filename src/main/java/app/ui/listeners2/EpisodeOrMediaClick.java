package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import adapters.MediaAdapter;
import adapters.MediaLinksCallback;
import app.paging2.ViewUtils;
import app.playback2.HistoryQualityCallback;
import catalog.MediaItem2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import extractor.LinkExtractor;
import holders.ItemViewHolder;
import app.sources.MediaSource2;
import responses.DetailResponse;
import seasons.Season;

import java.util.ArrayList;

/**
 * mode selects the casts. 0 is StreamSelectionCallback with LatestEpisodes, 1 is
 * HistoryQualityCallback with DetailResponse, and anything else is MediaLinksCallback with Media.
 * The wrong pair throws ClassCastException.
 */
public final class EpisodeOrMediaClick implements View.OnClickListener {
    public final Dialog dialog;
    public final Object episode;
    public final LinkExtractor.Callback holder;
    public final int mode;
    public final ArrayList streams;

    public EpisodeOrMediaClick(LinkExtractor.Callback holder, ArrayList streams, Object episode, Dialog d, int i) {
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
                this.dialog.hide();
                return;
            case 1:
                ItemViewHolder owner = ((HistoryQualityCallback) this.holder).owner;
                // Every branch plays the first stream, and here also the first media item. Empty
                // lists throw IndexOutOfBoundsException.
                ViewUtils.playInMxPlayer(owner.this$1.this$0.context, ((MediaSource2) this.streams.get(0)).url, (MediaItem2) ((DetailResponse) this.episode).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                MediaAdapter.ViewHolder mediaHolder = ((MediaLinksCallback) this.holder).holder;
                ViewUtils.playInMxPlayer(mediaHolder.this$0.context, ((MediaSource2) this.streams.get(0)).url,
                        (MediaItem2) ((Season) ((Media) this.episode).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
