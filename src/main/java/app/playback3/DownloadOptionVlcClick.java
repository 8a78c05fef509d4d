package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.quality.StreamQuality;

/**
 * The Web Video Cast row of the player sheet for a picked quality of an episode list entry
 * (app.downloads.dialogs.QualityChoiceListener): the quality at index goes to Web Video Cast.
 */
public final class DownloadOptionVlcClick implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList links;
    public final QualityPickerCallback parentHolder;

    public DownloadOptionVlcClick(int index, Dialog dialog, LatestEpisodes episode, ArrayList links,
                                  QualityPickerCallback parentHolder) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.links = links;
        this.parentHolder = parentHolder;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startWebCast(parentHolder.parent.fragment.context, ((StreamQuality) links.get(index)).url, episode);
        dialog.hide();
    }
}
