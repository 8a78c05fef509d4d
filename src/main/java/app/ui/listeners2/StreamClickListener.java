package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import android.content.Context;

import app.data.episodes.EpisodeStream;
import app.episodes.Episode;
import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.DetailsFragment;
import app.settings.AppSettings;
import catalog.MediaItem2;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.Observer;

/**
 * Passes the episode, server name and stream to the controller, then dismisses the picker dialog.
 * Built with a presenter instead, it is the MX Player row of a series player sheet: mode 0 needs a
 * CastStreamHandler, any other value a DetailsFragment.DetailsHolder.StreamHolder.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final CommentController controller;
    public final MediaItem2 episode;
    public final String serverName;
    public final EpisodeStream stream;
    public final Dialog dialog;

    public StreamClickListener(CommentController controller, MediaItem2 episode, String serverName, EpisodeStream stream, Dialog dialog) {
        this.controller = controller;
        this.episode = episode;
        this.serverName = serverName;
        this.stream = stream;
        this.dialog = dialog;
    }

    public int mode;
    public Observer presenter;
    public HomeContent series;
    public int position;

    public StreamClickListener(Observer animeDetailsHelper, HomeContent homeContent,
     int position, Dialog dialog, int mode) {
        this.controller = null;
        this.episode = null;
        this.serverName = null;
        this.stream = null;
        this.mode = mode;
        this.presenter = animeDetailsHelper;
        this.series = homeContent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.presenter != null) {
            switch (this.mode) {
                case 0:
                    CastStreamHandler castStreamHandler = (CastStreamHandler) this.presenter;
                    // The link always comes from the first season at position, and the loop stops
                    // after the first MediaItem2. With no seasons nothing opens and the dialog
                    // stays visible.
                    for (MediaItem2 mediaItem2 : this.series.getEpisodes()) {
                        String link = this.series.getEpisodes().get(0).getVideos().get(this.position).getLink();
                        SerieDetailsActivity serieDetailsActivity = castStreamHandler.activity;
                        AppSettings appSettings = serieDetailsActivity.settingsManager;
                        ViewUtils.playInMxPlayer(serieDetailsActivity, link, mediaItem2);
                        this.dialog.hide();
                        break;
                    }
                    return;
                default:
                    // The fragment path opens the same first-season link once, passing the first
                    // season, then hides the dialog.
                    DetailsFragment.DetailsHolder detailsHolder = ((DetailsFragment.DetailsHolder.StreamHolder) this.presenter).holder;
                    Context context = detailsHolder.fragment.context;
                    String link2 = this.series.getEpisodes().get(0).getVideos().get(this.position).getLink();
                    MediaItem2 firstSeason = this.series.getEpisodes().get(0);
                    AppSettings appSettings2 = detailsHolder.fragment.settings;
                    ViewUtils.playInMxPlayer(context, link2, firstSeason);
                    this.dialog.hide();
                    return;
            }
        }
        controller.startStream(episode, serverName, stream);
        dialog.dismiss();
    }
}
