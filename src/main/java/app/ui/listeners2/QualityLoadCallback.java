/*
 * Receives the resolved stream qualities for an episode and starts streaming through the
 * CommentController. Several qualities produce a themed list dialog, and the choice goes to
 * QualityPickListener, which reads this callback's presenter. A single quality streams the first
 * source directly. In both paths the episodes list and position pick the episode.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.episodes.Episode;
import catalog.MediaItem2;
import com.norvofen.R;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;
import java.util.List;

public final class QualityLoadCallback implements QualityPicker.QualityCallback {

    public final CommentController presenter;
    public final MediaItem2 season;
    /**
     * A raw List whose elements are cast to Episode when read, so it must hold Episode objects and
     * position must be in range.
     */
    public final List episodes;
    public final int position;

    public QualityLoadCallback(CommentController commentController, MediaItem2 mediaItem2,
     List list, int position) {
        this.presenter = commentController;
        this.season = mediaItem2;
        this.episodes = list;
        this.position = position;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean multipleQualities) {
        CommentController commentController = this.presenter;
        // With multipleQualities true but a null list, only a "NULL" toast appears and nothing
        // streams.
        if (multipleQualities) {
            if (arrayList != null) {
                // The names are filled in list order, so the dialog index maps directly to the
                // same source in arrayList.
                CharSequence[] qualityNames = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualityNames[i] = arrayList.get(i).quality;
                }
                Context context = commentController.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(commentController.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityNames, new QualityPickListener(this, this.season, arrayList, this.episodes, this.position));
                builder.show();
                return;
            }
            Toast.makeText(commentController.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // This path reads arrayList.get(0) without a check, so it needs at least one source.
        this.presenter.startStream(this.season, arrayList.get(0).url, (Episode) this.episodes.get(this.position));
    }
}
