/*
 * Receives the result of resolving an episode's stream qualities and either lets the user pick one
 * or opens the first directly. When the flag is set it lists each source's label in a dialog whose
 * click listener gets this callback, the list and the episode. Otherwise it passes the first
 * source's URL to the episode list handler and logs it. Errors show a short toast.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback3.EpisodeListFragment.EpisodeListHandler;
import logging.AppLogger;
import app.linkresolver.QualityDialog;
import app.downloads.dialogs.StreamOptionClickListener;
import app.quality.StreamQuality;

public final class EpisodeQualityCallback implements QualityDialog.QualityCallback {
    public final LatestEpisodes episode;

    public final EpisodeListHandler host;

    public EpisodeQualityCallback(EpisodeListHandler episodeListHandler, LatestEpisodes latestEpisodes) {
        this.host = episodeListHandler;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onError() {
        EpisodeListHandler episodeListHandler = this.host;
        Toast.makeText(episodeListHandler.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean z) {
        LatestEpisodes latestEpisodes = this.episode;
        EpisodeListHandler episodeListHandler = this.host;
        // A true flag takes the choice path; a null list there gives a toast instead of a dialog.
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so the row index the dialog reports is also the
                // index into arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeListHandler.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeListHandler.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new StreamOptionClickListener(this, arrayList, latestEpisodes));
                builder.show();
                return;
            }
            Toast.makeText(episodeListHandler.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is read at index 0 with no size check, so this path needs at least one source;
        // 0 is passed through to openEpisodeUrl.
        episodeListHandler.openEpisodeUrl(latestEpisodes, arrayList.get(0).url, 0);
        Object[] args = {arrayList.get(0).url};
        AppLogger.instance.log("URL IS :%s", args);
    }
}
