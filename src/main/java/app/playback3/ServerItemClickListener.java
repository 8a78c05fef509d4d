/*
 * Opens the chosen stream quality of an episode when one row of a server list is tapped, then
 * hides the dialog. The URL is read from the StreamQuality at index in the stored list and passed
 * with 0 to the episode list handler reached through the EpisodeQualityCallback.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.StreamQuality;

public final class ServerItemClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback host;
    public final int index;
    public final ArrayList items;
    public final LatestEpisodes latestEpisodes;
    public final Dialog seasonsDialog;

    public ServerItemClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes2, ArrayList items2, EpisodeQualityCallback episodeQualityCallback) {
        host = episodeQualityCallback;
        latestEpisodes = latestEpisodes2;
        items = items2;
        index = i;
        seasonsDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeQualityCallback episodeQualityCallback = host;
        // index must be within items or this get throws.
        String url = ((StreamQuality) items.get(index)).url;
        episodeQualityCallback.host.openEpisodeUrl(latestEpisodes, url, 0);
        seasonsDialog.hide();
    }
}
