/*
 * Click handler that plays a chosen source of a Media. It picks the URL at sourceIndex, resolves
 * the episode at episodeIndex, hands the URL and Media to PlayerLauncher.playMedia with the
 * details fragment's context, and hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaOpenClickListener implements View.OnClickListener {
    public MediaOpenClickListener(QualityListCallback qualityListCallback, ArrayList sources, int sourceIndex, Media media, int episodeIndex, Dialog dialog) {
        this.qualityListCallback = qualityListCallback;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.DetailsHolder detailsHolder = this.qualityListCallback.castSession.holder;
        Context context = detailsHolder.fragment.context;
        // Both indexes must be in range: sourceIndex for sources and episodeIndex for the Media's
        // videos.
        String str = ((MediaSource2) this.sources.get(this.sourceIndex)).url;
        AppSettings settings = detailsHolder.fragment.settings;
        Media media = this.media;
        // Looks up the episode at episodeIndex in the Media's video list; an index outside that
        // list throws before playback starts.
        Episode episode = media.getVideos().get(this.episodeIndex);
        app.player.PlayerLauncher.playMedia(context, str, media);
        this.dialog.hide();
    }

    public final QualityListCallback qualityListCallback;

    public final ArrayList sources;

    public final int sourceIndex;

    public final Media media;

    public final int episodeIndex;

    public final Dialog dialog;
}
