/*
 * Starts a download of the chosen quality link for a LatestEpisodes entry through UiHelper, then
 * hides the picker dialog. The fragment context is reached through the QualityPickerCallback's
 * EpisodeListHandler.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.quality.StreamQuality;
import app.paging2.UiHelper;

import java.util.ArrayList;

public final class DownloadOptionClick implements View.OnClickListener  {

    public final QualityPickerCallback parentHolder;
    public final ArrayList links;

    public final int index;

    public final LatestEpisodes episodes;

    public final Dialog dialog;

    public DownloadOptionClick(
            int index,
            Dialog dialog,
            LatestEpisodes episodes,
            ArrayList links,
            QualityPickerCallback parentHolder) {

        this.parentHolder = parentHolder;
        this.links = links;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListFragment.EpisodeListHandler holder = parentHolder.parent;
        // index selects the quality the user tapped; for example, index 2 downloads
        // links.get(2).url. It must be below links.size().
        UiHelper.downLoadVideoFromSource(holder.fragment.context, ((StreamQuality) this.links.get(this.index)).url, this.episodes);
        this.dialog.hide();
    }
}
