/*
 * Decides what happens when a latest-episode item is tapped. An episode with no videos shows a
 * no-episodes dialog. Otherwise the outcome depends on the episode type, its premium flag, the ad
 * mode in settings and the value e0_2.d returns for the session prefs. Anime episodes play
 * directly when allowed, and other types go through showAdThenPlay. Ad mode 1 with a non-premium
 * episode and a value of 0 shows the stream chooser, and any other unmatched case shows an error
 * dialog.
 */
package app.playback3;

import android.view.View;

import androidx.fragment.app.e0_2;

import com.norvofen.data.model.episode.LatestEpisodes;
import app.paging2.DialogUtils;

public final class EpisodeClickListener implements View.OnClickListener {

    public final EpisodeListFragment.EpisodeListHandler handler;

    public final LatestEpisodes episode;

    public final int position;

    public EpisodeClickListener(EpisodeListFragment.EpisodeListHandler handler, LatestEpisodes episode, int position) {
        this.handler = handler;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        EpisodeListFragment.EpisodeListHandler holder = this.handler;
        LatestEpisodes episode = this.episode;
        int position = this.position;
        EpisodeListFragment fragment = holder.fragment;


        if (episode.getVideos().isEmpty()) {
            DialogUtils.showNoEpisodes(fragment.context);

        } else {


            // Only the exact string "anime" takes this branch. Any other type, including "Anime",
            // goes to the showAdThenPlay branch.
            if (episode.getType().equals("anime")) {
                if (episode.getPremium() == 1 && e0_2.d(fragment.sessionPrefs) == 1) {
                    fragment.sessionPrefs.getUserInfo();
                    holder.playDirect(episode);
                } else {
                    // The checks run in order and the first match wins. For example, ad mode 1,
                    // premium 0 and value 0 shows the chooser. Ad mode 2, premium 0 and value 1
                    // fails the first two tests and plays through the third.
                    if (fragment.settings.getSettings().getAdMode() == 1 && episode.getPremium() != 1 && e0_2.d(fragment.sessionPrefs) == 0) {
                        holder.showStreamChooser();
                    }
                    else if (fragment.settings.getSettings().getAdMode() == 0 && episode.getPremium() == 0) {
                        holder.playDirect(episode);
                    } else if (e0_2.d(fragment.sessionPrefs) == 1 && episode.getPremium() == 0) {
                        holder.playDirect(episode);
                    } else {
                        // This is reached, for example, by premium 1 with value 0, or by ad mode 1
                        // with premium 0 and value 2.
                        DialogUtils.showErrorDialog(fragment.context);
                    }
                }
            } else {
                // Uses the same decision table as the anime branch, with showAdThenPlay and the
                // row position in place of direct play.
                if (episode.getPremium() == 1 && e0_2.d(fragment.sessionPrefs) == 1) {
                    fragment.sessionPrefs.getUserInfo();
                    holder.showAdThenPlay(episode, position);

                } else {

                    if (fragment.settings.getSettings().getAdMode() == 1 && episode.getPremium() != 1 && e0_2.d(fragment.sessionPrefs) == 0) {
                        holder.showStreamChooser();
                    }
                    else if (fragment.settings.getSettings().getAdMode() == 0 && episode.getPremium() == 0) {
                        holder.showAdThenPlay(episode, position);
                    } else if (e0_2.d(fragment.sessionPrefs) == 1 && episode.getPremium() == 0) {
                        holder.showAdThenPlay(episode, position);
                    } else {
                        DialogUtils.showErrorDialog(fragment.context);
                    }


                }
            }
        }
    }


}
