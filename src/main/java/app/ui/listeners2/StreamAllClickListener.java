package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.settings.AppSettings;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.paging2.ViewUtils;
import app.home2.HomeContent;

/**
 * External-player row of the series player sheet.
 */
public final class StreamAllClickListener implements View.OnClickListener {

    public final CastStreamHandler presenter;
    public final HomeContent series;
    public final int position;
    public final Dialog dialog;

    public StreamAllClickListener(CastStreamHandler castStreamHandler, HomeContent homeContent, int position, Dialog dialog) {
        this.presenter = castStreamHandler;
        this.series = homeContent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The link always comes from the first season's episode at position, and the loop stops
        // after the first season. With no seasons nothing opens and the dialog stays
        // visible.
        for (MediaItem2 mediaItem2 : this.series.getEpisodes()) {
            String link = this.series.getEpisodes().get(0).getVideos().get(this.position).getLink();
            SerieDetailsActivity serieDetailsActivity = this.presenter.activity;
            AppSettings appSettings = serieDetailsActivity.settingsManager;
            ViewUtils.playInVlc(serieDetailsActivity, link, mediaItem2);
            this.dialog.hide();
            break;
        }
    }
}
