/*
 * Quality callback for the series details screen. When several qualities load, it lists them in an
 * AlertDialog and a SerieStreamListener handles the pick. When a single quality is reported, it
 * starts the player at once with the first link. An error, or a null list when several qualities
 * are reported, shows a short toast instead.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AlertDialog;

import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import app.home2.HomeContent;

import java.util.ArrayList;

public final class QualitySelectionCallback implements QualityPicker.QualityCallback {
    public final HomeContent detail;
    public final CastStreamHandler owner;

    public QualitySelectionCallback(CastStreamHandler owner, HomeContent detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> links, boolean multipleQualities) {
        CastStreamHandler controller = this.owner;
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
                builder.setItems(qualities, new SerieStreamListener(this, this.detail, links, controller.history, controller.media));
                builder.show();
                return;
            }
            ViewUtils.showToast(controller.activity.getApplicationContext(), "NULL");
            return;
        }
        // With multipleQualities false, links must be non-null and non-empty, since get(0) is read
        // without a check.
        SerieDetailsActivity.startPlayer(controller.activity, links.get(0).url, controller.history, this.detail, controller.media);
    }

    @Override
    public final void onError() {
        ViewUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}
