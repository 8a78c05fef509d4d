/*
 * Receives the result of a quality lookup for an episode. On success it shows a cancelable list
 * dialog with one item per source; on failure it shows a short toast. The dialog's item listener
 * gets this callback, the same sources list, the content and the history, so item positions line
 * up with list indices.
 */
package app.playback2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

/**
 * The resolved qualities of a serie episode from the history: a list of them; QualityDialogListener
 * goes on with the picked one.
 */
public final class ServerQualityCallback implements QualityPicker.QualityCallback {

    public final DetailsFragment.DetailsHolder.StreamHolder owner;
    public final HomeContent content;
    public final History history;
    public final int index;

    public ServerQualityCallback(DetailsFragment.DetailsHolder.StreamHolder owner, HomeContent content, History history, int index) {
        this.owner = owner;
        this.content = content;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> sources, boolean multipleQualities) {
        // There is one label per source, in list order. This keeps the tapped item's index a valid
        // index into sources.
        CharSequence[] labels = new CharSequence[sources.size()];
        for (int i = 0; i < labels.length; i++) {
            // The label is preferred and quality is the fallback. For example, a null label with
            // quality "720p" shows "720p", and a non-null label is shown even if it is empty.
            labels[i] = sources.get(i).label != null ? sources.get(i).label : sources.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.fragment.context, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.holder.fragment.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // setItems closes the dialog after an item is tapped and then reports the item's index to
        // the listener.
        builder.setItems(labels, new QualityDialogListener(this, sources, content, history));
        builder.show();
    }

    @Override
    public void onError() {
        // The error case shows only a message: no dialog is built and no playback starts.
        Toast.makeText(owner.holder.fragment.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
