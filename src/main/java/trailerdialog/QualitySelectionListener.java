package trailerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.sources.MediaSource2;
import playback.PlaybackRequest;

/**
 * The trailer preview's quality dialog (playTrailer): the picked quality plays as a trailer in the
 * player, and the preview screen finishes, as it does when there is one quality only.
 */
public final class QualitySelectionListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final String title;
    public final ArrayList<MediaSource2> sources;
    public final String thumb;

    public QualitySelectionListener(Object owner, String title, ArrayList<MediaSource2> sources, String thumb) {
        this.owner = owner;
        this.title = title;
        this.sources = sources;
        this.thumb = thumb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", title,
                sources.get(which).url, thumb, null, null, null, null, null, null, null, null, null, null, 0,
                null, null, 0, 0, null, null, 0.0f, null, null, 0));
        context.startActivity(intent);
        Activity activity = activityOf(context);
        if (activity != null) {
            activity.finish();
        }
    }

    /** The activity a dialog's (possibly themed) context wraps. */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
