/*
 * Click handler that launches playback of a chosen source. The URL at sourceIndex goes with the
 * Media to PlayerLauncher.playMedia using the details fragment's context, and the dialog is then
 * hidden.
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

public final class MediaEpisodeClickListener implements View.OnClickListener {
    public MediaEpisodeClickListener(QualityListCallback qualityListCallback, ArrayList sources, int sourceIndex, Media media, int episodeIndex, Dialog dialog) {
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
        // sourceIndex picks the quality row that was tapped; an index past the end of sources
        // throws IndexOutOfBoundsException.
        String str = ((MediaSource2) this.sources.get(this.sourceIndex)).url;
        AppSettings settings = detailsHolder.fragment.settings;
        Media media = this.media;
        app.player.PlayerLauncher.playMedia(context, str, media);
        // The dialog is hidden only after playMedia returns, so an exception from the launch
        // leaves it visible.
        this.dialog.hide();
    }

    public final QualityListCallback qualityListCallback;

    public final ArrayList sources;

    public final int sourceIndex;

    public final Media media;

    public final int episodeIndex;

    public final Dialog dialog;
}
