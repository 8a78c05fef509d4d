/*
 * Receives the links resolved for one episode and either plays a source at once or lets the user
 * choose one. When proceed is false, the first source's URL is passed straight to the episode
 * holder's saveAndPlay. Otherwise, the source labels fill a dialog, and SourceChoiceListener
 * handles the choice. Errors only show a toast.
 */
package app.player.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;

import java.util.ArrayList;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class QualityLinksCallback implements QualityPicker.QualityCallback {

    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final Context context;
    public final MediaItem2 season;
    public final int seasonNumber;
    /**
     * Index into season.getVideos() that selects the episode being played.
     */
    public final int episodeIndex;

    public QualityLinksCallback(EpisodesAdapter.EpisodeViewHolder listener, Context context, MediaItem2 season, int seasonNumber, int episodeIndex) {
        this.listener = listener;
        this.context = context;
        this.season = season;
        this.seasonNumber = seasonNumber;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> sources, boolean proceed) {
        // This path reads index 0 before any null check, so it relies on a non-null, non-empty
        // source list.
        if (!proceed) {
            // Single accepted source without user picker
            String direct = sources.get(0).url;
            Episode episode = season.getVideos().get(episodeIndex);
            listener.saveAndPlay(seasonNumber, season, episode, direct);
            return;
        }

        // Show a simple picker dialog for sources
        final Context ctx = context;
        // An empty but non-null list opens a dialog with no items.
        if (sources != null) {
            final CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
            builder.setTitle(ctx.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets the same list, so the tapped position maps directly to an entry in
            // sources.
            builder.setItems(labels, new SourceChoiceListener(this, season, sources, seasonNumber, episodeIndex));
            builder.show();
        } else {
            Toast.makeText(ctx, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
        // Only a short toast is shown; nothing is retried and no playback starts.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
