/*
 * Receives the result of a quality lookup for a MoviesAdapter item and turns it into playback.
 * When no choice is offered, the first source plays at once. When there is a choice, a themed
 * dialog lists each source label and QualityDialogClickListener plays the one picked. A null list
 * only shows a toast.
 */
package app.player.ui2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class DownloadQualityCallback implements QualityPicker.QualityCallback {

    public final MoviesAdapter owner;
    public final Media         media;

    public DownloadQualityCallback(final MoviesAdapter adapter, final Media media) {
        this.owner = adapter;
        this.media = media;
    }

    @Override
    public final void onError() {
        MoviesAdapter adapter = this.owner;
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(final ArrayList<MediaSource2> qualities, boolean isLoaded)
    {
        Media media = this.media;
        MoviesAdapter adapter = this.owner;
        // When isLoaded is false, qualities.get(0) is used with no check, so the list must be
        // non-null and non-empty here or the call throws.
        if (!isLoaded) {
            adapter.playWithSource(media, qualities.get(0).url);
        } else if (qualities != null) {
            // Labels keep the list order, so dialog index i points back to qualities.get(i) in
            // QualityDialogClickListener.
            CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                charSequenceArr[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new QualityDialogClickListener(this, media,
                    qualities
                                                                  ));
            builder.show();
        } else {
            Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}
