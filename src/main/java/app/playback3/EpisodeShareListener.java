/*
 * Click handler that passes the episode's share link and the episode to the UI helper's
 * shareEpisode action, then hides its dialog. It differs from EpisodeShareClickListener only in
 * calling shareEpisode instead of shareEpisodeLink. The context is the episode adapter's.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.paging2.UiHelper;
import app.settings.AppSettings;

public final class EpisodeShareListener implements View.OnClickListener {
    public final StreamSourceSelector holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeShareListener(StreamSourceSelector bottomDetails, LatestEpisodes latestEpisodes, Dialog dialog2) {
        this.holder = bottomDetails;
        this.episode = latestEpisodes;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder.host;
        Context context = episodeViewHolder.adapter.context;
        LatestEpisodes latestEpisodes = this.episode;
        String link = latestEpisodes.getShareLink();
        AppSettings movieActionHandler = episodeViewHolder.adapter.settings;
        UiHelper.shareEpisode(context, link, latestEpisodes);
        // The helper runs before hide(), so the sheet stays up until the action has been started.
        this.dialog.hide();
    }
}
