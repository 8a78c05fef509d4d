/*
 * Receives the outcome of resolving an episode's stream qualities on behalf of the episode list
 * handler. When the multiple-quality flag is set, it shows the labels in a cancellable dialog
 * whose choices go to a QualityChoiceListener holding the list and the episode. Otherwise it opens
 * the first source directly through openStream. Failures, and a null list with the flag set, only
 * produce a short toast.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.downloads.dialogs.QualityChoiceListener;
import app.linkresolver.QualityDialog;
import app.quality.StreamQuality;

public final class QualityPickerCallback implements QualityDialog.QualityCallback {
    public final EpisodeListFragment.EpisodeListHandler parent;
    public final LatestEpisodes episode;

    public QualityPickerCallback(EpisodeListFragment.EpisodeListHandler episodeListHandler, LatestEpisodes latestEpisodes) {
        this.parent = episodeListHandler;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean z) {
        LatestEpisodes latestEpisodes = this.episode;
        EpisodeListFragment.EpisodeListHandler episodeListHandler = this.parent;
        if (z) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Entry i is the label of arrayList.get(i), so the index chosen in the dialog
                    // also addresses the matching source.
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeListHandler.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeListHandler.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityChoiceListener(this, arrayList, latestEpisodes));
                builder.show();
            } else {
                Toast.makeText(episodeListHandler.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the flag only element 0 is used, so an empty list throws
            // IndexOutOfBoundsException here.
            EpisodeListFragment.EpisodeListHandler.openStream(episodeListHandler, latestEpisodes, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // The error path shows a generic toast through the handler's fragment context and opens
        // nothing.
        Toast.makeText(this.parent.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
