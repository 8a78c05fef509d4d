/*
 * For a logged-in user, builds and shows a review dialog. It has four rating seek bars, of which
 * the motion bar is hidden, and a text view showing the combined score. Each bar gets its own
 * listener, and every listener recomputes the score from all four bars. The submit button passes
 * the bars and the dialog to `ReviewSubmitListener`, and the close button closes the dialog. A
 * user without an access token gets a short toast instead.
 */
package app.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class ReviewDialogListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ReviewDialogListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        if (activity.userManager.getAuthInfo().getAccessToken() != null) {
            Dialog dialog = new Dialog(activity);
            // The no-title feature must be requested before setContentView, or the framework
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_review);
            // Unlike the comments dialog, this one is cancelable, so the back key also closes it.
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            // These values are applied to the window only by the `setAttributes` calls after
            // `show()`.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
            TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
            BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
            BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
            BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
            BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
            // The hidden motion bar is still passed to every listener, so its progress still
            // feeds the average.
            bubbleSeekBar3.setVisibility(View.GONE);
            textView.setText(media.getTitle());
            // The four listeners receive the same five views, so whichever bar changes, the score
            // shown is recomputed from all four current values.
            bubbleSeekBar.setOnProgressChangedListener(new RatingProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
            bubbleSeekBar2.setOnProgressChangedListener(new SeekBarRatingListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
            bubbleSeekBar3.setOnProgressChangedListener(new RatingProgressListener2(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
            bubbleSeekBar4.setOnProgressChangedListener(new MovieRatingProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
            Button button = (Button) dialog.findViewById(R.id.view_report);
            // `setOnClickListener` keeps only the last listener set, so the `DialogCloseListener`
            // set after `show()` below replaces this one.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog, 0));
            // The submit listener gets the bars themselves, not their values, so it reads the
            // progress as it is when the button is pressed.
            button.setOnClickListener(new ReviewSubmitListener(activity, media, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Without an access token no dialog is built; the toast shows the `review_require_login`
        // text for `LENGTH_SHORT`.
        Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
    }
}
