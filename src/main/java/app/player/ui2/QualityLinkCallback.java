/*
 * Receives the result of resolving an episode link and turns it into playback through the episode
 * holder's saveAndPlay. When the resolver reports multiple qualities, the user picks one from a
 * dialog; otherwise the first resolved URL plays at once. In both cases the episode's first stored
 * video supplies the remaining playback metadata.
 */
package app.player.ui2;

import android.content.Context;
import android.widget.Toast;

import com.norvofen.R;

import java.util.ArrayList;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class QualityLinkCallback implements QualityPicker.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder listener;

    public final Context context;

    public final MediaItem2 episode;

    public final int position;

    public QualityLinkCallback(int position, Context context, MediaItem2 episode, EpisodesAdapter.EpisodeViewHolder listener) {
        this.listener = listener;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onError() {
        // A failure only shows a short toast; nothing is retried.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> videoFiles, boolean alreadyHasMulti) {

        if (alreadyHasMulti) {
            if(videoFiles != null) {
                int s = videoFiles.size();
                // Dialog labels are the quality strings in list order, so the picked index maps
                // straight back into videoFiles.
                CharSequence[] str = new CharSequence[s];
                for (int i = 0; i < videoFiles.size(); i++) {
                    str[i] = videoFiles.get(i).quality;
                }


                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(str, new QualityPickListener(this, episode, videoFiles, position));

                builder.show();
            }
            else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }


        } else {

            // A single-quality result relies on a non-empty list; an empty or null list throws
            // here.
            String link = videoFiles.get(0).url;
            listener.saveAndPlay(position,episode, episode.getVideos().get(0),link);

        }

    }
}
