/*
 * Receives the stream qualities resolved for a series entry and either lets the user choose one or
 * plays the first directly. With showChooser set, the quality labels fill an AlertDialog on the
 * host activity. Item clicks in that dialog go to a StreamPlayerChooser carrying this callback,
 * the source, the list, the history and the media. Otherwise SerieDetailsActivity.startPlayer is
 * called with the first URL, and onError only shows a toast.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AlertDialog;
import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import app.home2.HomeContent;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class QualityChooserCallback implements QualityPicker.QualityCallback {
    public final CastStreamHandler host;
    public final HomeContent source;
    public final History history;
    public final Media media;

    public QualityChooserCallback(CastStreamHandler adActivity2_AdFetchHandler, HomeContent appUtils2, History listingData, Media kPresenterDeps) {
        this.host = adActivity2_AdFetchHandler;
        this.source = appUtils2;
        this.history = listingData;
        this.media = kPresenterDeps;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean showChooser) {
        CastStreamHandler host = this.host;
        if (showChooser) {
            if (qualities != null) {
                // Labels are filled in list order and the same list goes to the chooser, so dialog
                // row i corresponds to qualities entry i.
                CharSequence[] qualitiesArray = new CharSequence[qualities.size()];

                int index = 0;
                while (index < qualities.size()) {
                    qualitiesArray[index] = qualities.get(index).quality;
                    ++index;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(host.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualitiesArray, new StreamPlayerChooser(this, this.source, qualities, this.history, this.media));
                builder.show();
            } else {
                ViewUtils.showToast(host.activity, "NULL");
            }
        } else {
            // Without the chooser the list must hold at least one entry; the null check above
            // covers only the chooser path, and get(0) throws on a null or empty list.
            String url = qualities.get(0).url;
            SerieDetailsActivity.startPlayer(host.activity, url, this.history, this.source, this.media);
            Object[] args = new Object[]{qualities.get(0).url};
            timber.log.Timber.d("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        ViewUtils.showToast(this.host.activity.getApplicationContext(), "Error");
    }
}
