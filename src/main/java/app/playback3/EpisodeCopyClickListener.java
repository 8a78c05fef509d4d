/*
 * Click handler for one row of an episode option sheet. It takes the episode's share link and
 * hands it, with the episode, to the UI helper's copyEpisodeLink action, then hides the dialog.
 * The context comes from the adapter reached through the selector's host view holder.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.paging2.UiHelper;
import app.settings.AppSettings;

public final class EpisodeCopyClickListener implements View.OnClickListener {
    public final StreamSourceSelector holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeCopyClickListener(StreamSourceSelector bottomDetails, LatestEpisodes latestEpisodes, Dialog dialog2) {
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
        UiHelper.copyEpisodeLink(context, link, latestEpisodes);
        // Hiding runs after the helper call, so the sheet closes only once the copy has been
        // started.
        this.dialog.hide();
    }
}
