/*
 * Click handler that opens a full-screen report dialog for one media item. It fills in the title
 * and poster, wires a close button, and hands the report EditText, the title and the dialog to
 * CommentSubmitListener on the submit view. The dialog is then shown with bottom-anchored,
 * full-size window params.
 */
package app.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ReportClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        // Title and poster path are read once per click, so the dialog shows the media's values at
        // the moment of that click.
        String title = media.getTitle();
        String posterPath = media.getPosterPath();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // With cancelable false, back presses and outside taps do not close the dialog.
        dialog.setCancelable(false);

        // layout params for a full-screen dialog anchored at the bottom
        WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
        androidx.fragment.app.h0_2.d(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // These casts expect dialog_report to hold these ids with these view types, and the
        // setText and image calls use the results directly.
        EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
        TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView posterImage = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        movieTitle.setText(title);
        ViewUtils.loadImage(activity, posterPath, posterImage);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
        // The EditText view itself is passed, not a string taken from it.
        dialog.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener(activity, reportText, title, dialog));
        dialog.show();
        // Window params prepared above are applied only after show().
        dialog.getWindow().setAttributes(lp);
        // This replaces the close listener set above. A view keeps a single click listener,
        // so the last one set is the one that runs.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDetailsListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

}
