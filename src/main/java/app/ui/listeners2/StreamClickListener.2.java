package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.settings.AppSettings;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.playback2.DetailsFragment;
import app.paging2.ViewUtils;
import pq.AnimeDetailsHelper;
import app.home2.HomeContent;

/**
 * mode decides what presenter must be. Mode 0 needs a CastStreamHandler, and any other value needs
 * a DetailsFragment.DetailsHolder.StreamHolder; a mismatch throws ClassCastException.
 */
public final class StreamClickListener implements View.OnClickListener {

    public final int mode;
    public final AnimeDetailsHelper presenter;
    public final HomeContent series;
    public final int position;
    public final Dialog dialog;

    public StreamClickListener(AnimeDetailsHelper animeDetailsHelper, HomeContent homeContent,
     int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.presenter = animeDetailsHelper;
        this.series = homeContent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CastStreamHandler castStreamHandler = (CastStreamHandler) this.presenter;
                // The link always comes from the first season at position, and the loop only
                // varies the MediaItem2 passed along. With no seasons nothing opens and the dialog
                // stays visible.
                for (MediaItem2 mediaItem2 : this.series.getEpisodes()) {
                    String link = ((Episode) ((MediaItem2) this.series.getEpisodes().get(0)).getVideos().get(this.position)).getLink();
                    SerieDetailsActivity serieDetailsActivity = castStreamHandler.activity;
                    AppSettings appSettings = serieDetailsActivity.settingsManager;
                    ViewUtils.openExternalPlayer(serieDetailsActivity, link, mediaItem2);
                    this.dialog.hide();
                }
                return;
            default:
                // The fragment path opens the same first-season link once, passing the first
                // season, then hides the dialog.
                DetailsFragment.DetailsHolder detailsHolder = ((DetailsFragment.DetailsHolder.StreamHolder) this.presenter).holder;
                Context context = detailsHolder.fragment.context;
                String link2 = ((Episode) ((MediaItem2) this.series.getEpisodes().get(0)).getVideos().get(this.position)).getLink();
                MediaItem2 firstSeason = (MediaItem2) this.series.getEpisodes().get(0);
                AppSettings appSettings2 = detailsHolder.fragment.settingsManager;
                ViewUtils.openExternalPlayer(context, link2, firstSeason);
                this.dialog.hide();
                return;
        }
    }
}
