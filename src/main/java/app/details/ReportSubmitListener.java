/*
 * On click, hands the media, the stored text and the stored `Episode` to the movie details
 * activity's `playInPlayer`, then cancels the dialog. The three values are captured when the
 * listener is built, so the call uses the values from the moment the dialog was created.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import app.episodes.Episode;

public final class ReportSubmitListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final String reportText;
    public final Episode reportType;
    public final Dialog dialog;

    public ReportSubmitListener(Dialog dialog, Media media, MovieDetailsActivity activity, Episode reportType, String reportText) {
        this.activity = activity;
        this.media = media;
        this.reportText = reportText;
        this.reportType = reportType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailsActivity.defaultValue;
        this.activity.playInPlayer(this.media, this.reportText, this.reportType);
        // `cancel()` runs any cancel listener set on the dialog and then dismisses it, unlike a
        // plain `dismiss()`.
        this.dialog.cancel();
    }
}
