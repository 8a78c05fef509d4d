/*
 * Completes the review flow on the anime details screen. A successful submit closes the dialog,
 * shows review_sent, asks the view model to reload reviews for this media and then calls
 * showReviews; a failure shows the exception's message as a toast and leaves the dialog open.
 */
package app.anime.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import app.model.reviews.ReviewResponse;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ReviewSentObserver implements io.reactivex.Observer {

    public final Dialog dialog;
    public final Media media;
    public final AnimeDetailsActivity activity;

    public ReviewSentObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog, Media media) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }


    @Override
    public final void onError(@NotNull Throwable th) {
        String message = th.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onComplete() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object obj) {


        ReviewResponse reviewResponse = (ReviewResponse) obj;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Reviews are reloaded by the media passed in at construction, not by anything in the
        // emitted response.
        activity.viewModel.loadReviews(media.getId());

        activity.showReviews();
    }
}
