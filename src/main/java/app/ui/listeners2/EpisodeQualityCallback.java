/*
 * Quality callback for an episode, reached from CommentController. When asked to choose, it lists
 * each source's quality in an AlertDialog and leaves the choice to QualityChoiceListener.
 * Otherwise it opens the first source at once. Either way, the Episode at position in the options
 * list goes to details.openStream.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import com.norvofen.R;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeQualityCallback implements QualityPicker.QualityCallback {
    public final CommentController details;
    public final MediaItem2 media;
    public final List options;
    public final int position;

    public EpisodeQualityCallback(CommentController details, MediaItem2 media, List options, int position) {
        this.details = details;
        this.media = media;
        this.options = options;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> items, boolean b) {
        CommentController details = this.details;
        // When b is true the user picks a quality. When b is false there is no dialog and the
        // first source is used.
        if (b) {
            if (items != null) {
                // This local array holds the dialog labels and shadows the options field, which is
                // why the field is read as this.options below.
                CharSequence[] options = new CharSequence[items.size()];

                for (int i = 0; i < items.size(); ++i) {
                    options[i] = items.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(details.context, R.style.MyAlertDialogTheme);
                String choose = details.context.getString(R.string.select_qualities);
                builder.setTitle(choose);
                builder.setCancelable(true);
                List list = this.options;
                int position = this.position;
                MediaItem2 media = this.media;
                // Row i of the dialog maps to items.get(i), because the labels were filled in the
                // same order.
                DialogInterface.OnClickListener listener = new QualityChoiceListener(this, media, items, list, position);
                builder.setItems(options, listener);
                builder.show();
            } else {
                // A null list only shows this toast, and nothing is played.
                Toast.makeText(details.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // An empty list throws IndexOutOfBoundsException here.
            String url = items.get(0).url;
            int position = this.position;
            Episode episode = (Episode) this.options.get(position);
            details.openStream(this.media, url, episode);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(details.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
