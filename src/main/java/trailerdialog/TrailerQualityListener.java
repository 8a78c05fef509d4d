/*
 * Click handler for a trailer quality list: the tapped row's index picks a source, whose URL goes
 * into a trailer playback request along with the title and poster. The request is handed to the
 * player activity as an intent extra.
 */
package trailerdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.sources.MediaSource2;
import playback.PlaybackRequest;

/**
 * The trailer preview's quality dialog (openTrailerPlayer): the picked quality plays as a trailer
 * with the title's poster; the preview screen stays open behind the player.
 */
public final class TrailerQualityListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final String title;
    public final ArrayList<MediaSource2> sources;
    public final String poster;

    public TrailerQualityListener(Object owner, String title, ArrayList<MediaSource2> sources, String poster) {
        this.owner = owner;
        this.title = title;
        this.sources = sources;
        this.poster = poster;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The interface must be a Dialog for this cast; its context is used both to build the
        // intent and to start the player.
        Context context = ((Dialog) dialog).getContext();
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // which is the tapped row's position, so the dialog's items must be listed in the same
        // order as sources, or the wrong URL plays or get throws.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", title,
                sources.get(which).url, poster, null, null, null, null, null, null, null, null, null, null, 0,
                null, null, 0, 0, null, null, 0.0f, null, null, 0));
        // Unlike QualitySelectionListener, nothing is finished here, so back from the player
        // returns to the preview.
        context.startActivity(intent);
    }
}
