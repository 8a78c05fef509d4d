/*
 * Click handler for a sheet row that sends the episode's own share link, rather than a stream URL,
 * to the UI helper's shareEpisodeLink action, then hides the dialog. The context comes from the
 * episode adapter reached through the selector's host view holder.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.paging2.UiHelper;
import app.settings.AppSettings;

public final class EpisodeShareClickListener implements View.OnClickListener {
    public final StreamSourceSelector holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeShareClickListener(StreamSourceSelector bottomDetails, LatestEpisodes latestEpisodes, Dialog dialog2) {
        this.holder = bottomDetails;
        this.episode = latestEpisodes;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder.host;
        Context context = episodeViewHolder.adapter.context;
        LatestEpisodes latestEpisodes = this.episode;
        // The link comes from the episode itself, so this row gives the same result whichever
        // server or quality was picked.
        String link = latestEpisodes.getShareLink();
        AppSettings movieActionHandler = episodeViewHolder.adapter.settings;
        UiHelper.shareEpisodeLink(context, link, latestEpisodes);
        this.dialog.hide();
    }
}
