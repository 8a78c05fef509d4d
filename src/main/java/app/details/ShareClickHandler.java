/*
 * Builds a plain-text send intent on each tap from the activity and media fixed at construction,
 * then hands it to a chooser, so a listener always shares the media it was built with.
 */
package app.details;

import android.content.Intent;
import android.view.View;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

/**
 * Shares the movie's title and overview as text through the system share sheet.
 */
public final class ShareClickHandler implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public ShareClickHandler(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        // Title and overview are joined by a newline, so title T with overview O sends T, a line
        // break, then O.
        intent.putExtra(Intent.EXTRA_TEXT, media.getTitle() + "\n" + media.getOverview());
        // The chooser wrapper makes the system show the app picker on every share, headed by the
        // details_share_chooser string.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.details_share_chooser)));
    }
}
