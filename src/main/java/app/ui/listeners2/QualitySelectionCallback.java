package app.ui.listeners2;

import androidx.appcompat.app.AlertDialog;

import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import extractor.LinkExtractor;
import app.sources.MediaSource2;
import responses.DetailResponse;

import java.util.ArrayList;

/**
 * Handles extracted links. With several qualities the user picks one from a dialog; otherwise the
 * first link plays straight away.
 */
public final class QualitySelectionCallback implements LinkExtractor.Callback {
    public final DetailResponse detail;
    public final CastController owner;

    public QualitySelectionCallback(CastController owner, DetailResponse detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void onLinksLoaded(ArrayList<MediaSource2> links, boolean multipleQualities) {
        CastController controller = this.owner;
        if (multipleQualities) {
            if (links != null) {
                // Let the user pick one of the available qualities
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(controller.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new QualityDialogClick(this, this.detail, links, controller.history, controller.media));
                builder.show();
                return;
            }
            // With several qualities and a null list, only a message is shown and nothing plays.
            ViewUtils.showMessage(controller.activity.getApplicationContext(), "NULL");
            return;
        }
        // On the single-quality path, links must hold at least one entry.
        SerieDetailsActivity.playStream(controller.activity, links.get(0).url, controller.history, this.detail, controller.media);
    }

    @Override
    public final void onError() {
        ViewUtils.showMessage(this.owner.activity.getApplicationContext(), "Error");
    }
}
