/*
 * Click handler for a row of the episode sheet shown after qualities were resolved. It reads the
 * URL of the quality at the stored position and passes it with the episode to the UI helper's
 * shareEpisodeLink action, then hides the dialog. The context is reached through the quality
 * callback's host handler and its fragment.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.UiHelper;
import app.quality.StreamQuality;
import app.settings.AppSettings;

public final class EpisodeQualityClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback listener;
    public final ArrayList qualities;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeQualityClickListener(int i, Dialog dialog2, LatestEpisodes latestEpisodes, ArrayList arrayList, EpisodeQualityCallback episodeQualityCallback) {
        this.listener = episodeQualityCallback;
        this.qualities = arrayList;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListFragment.EpisodeListHandler episodeListHandler = this.listener.host;
        Context context = episodeListHandler.fragment.context;
        // The list is raw, so each element is cast to StreamQuality here, and an element of
        // another type fails with ClassCastException.
        String url = ((StreamQuality) this.qualities.get(this.position)).url;
        AppSettings movieActionHandler = episodeListHandler.fragment.settings;
        UiHelper.shareEpisodeLink(context, url, this.episode);
        this.dialog.hide();
    }
}
