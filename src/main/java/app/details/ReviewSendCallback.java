/*
 * RxJava observer for the blended-rating request sent by ReviewSubmitListener. On a value, it
 * dismisses the dialog, shows the review-sent toast, refreshes this media through the view model,
 * and reloads the activity's details. On an error, it toasts the throwable's message. Subscription
 * and completion events do nothing.
 */
package app.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import org.jetbrains.annotations.NotNull;

@SuppressLint("NotifyDataSetChanged")
public final class ReviewSendCallback implements io.reactivex.Observer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSendCallback(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object value) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.movieViewModel.refreshMovie(media.getId());
        // The refresh id comes from the media field and the reload id from activity.media. Both
        // are read when the value arrives.
        activity.loadMovieDetails(activity.media.getId());

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

        String message = throwable.getMessage();
        // The toast text is only the throwable's message, with no extra context added.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

    }

}
