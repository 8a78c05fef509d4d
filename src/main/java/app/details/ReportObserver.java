/*
 * Watches the result of sending a report from the details screen; when a Report arrives, it closes
 * the report dialog and confirms with a toast.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.norvofen.R;
import com.norvofen.data.model.report.Report;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import app.paging2.ViewUtils;

public final class ReportObserver implements Observer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportObserver(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        int addFeatured = MovieDetailsActivity.defaultValue;
        Context context = this.activity;
        // getClass() only makes a null activity fail at this point.
        context.getClass();
        // A null report leaves the dialog open and shows no toast.
        if (report != null) {
            this.dialog.dismiss();
            ViewUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
        }
    }
}
