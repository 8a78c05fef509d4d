/*
 * Handles a tap on an episode's download option. It passes the adapter's context, the stored media
 * type and the episode to UiHelper.downloadEpisode, then hides the dialog the option sits in.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.paging2.UiHelper;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final String mediaType;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(EpisodesAdapter.EpisodeViewHolder callback, String mediaType, LatestEpisodes episode, Dialog dialog) {
        this.callback = callback;
        this.mediaType = mediaType;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.callback.adapter.context;
        String type = this.mediaType;
        LatestEpisodes item = this.episode;

        UiHelper.downloadEpisode(context, type, item);
        // Runs after the download call. It uses hide rather than dismiss, so the dialog object
        // stays intact and can be shown again.
        this.dialog.hide();
    }
}
