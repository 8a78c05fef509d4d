/*
 * An observer for a report submission result that closes the report dialog and shows a short
 * confirmation toast once a non-null Report arrives.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.report.Report;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class ReportObserver implements Observer {

    public final AnimeDetailsActivity activity;

    public final Dialog dialog;

    public ReportObserver(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object object) {

        // Throws ClassCastException if the value is not a Report; null passes through to the check
        // below.
        Report report = (Report) object;
        AnimeDetailsActivity mActivity = this.activity;
        Dialog mDialog = this.dialog;

        // A null result leaves the dialog open and shows nothing.
        if (report != null) {
            mDialog.dismiss();
            Toast.makeText(mActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
