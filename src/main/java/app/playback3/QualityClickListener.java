/*
 * Click handler for a quality row offered for an episode. It reads the URL of the quality at index
 * and opens it with the episode through the episode list handler's static openStream, then hides
 * the dialog. The handler is the one held by the quality picker callback.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.StreamQuality;

public final class QualityClickListener implements View.OnClickListener {
    public final QualityPickerCallback parent;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public QualityClickListener(int i, Dialog dialog2, LatestEpisodes latestEpisodes, ArrayList arrayList, QualityPickerCallback qualityPickerCallback) {
        this.parent = qualityPickerCallback;
        this.episode = latestEpisodes;
        this.qualities = arrayList;
        this.index = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback qualityPickerCallback = this.parent;
        // Each element of the raw list is cast to StreamQuality, so an element of another type
        // fails with ClassCastException.
        String link = ((StreamQuality) this.qualities.get(this.index)).url;
        EpisodeListFragment.EpisodeListHandler.openStream(qualityPickerCallback.parent, this.episode, link);
        this.dialog.hide();
    }
}
