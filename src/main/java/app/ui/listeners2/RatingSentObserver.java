/*
 * Handles the reply to a submitted rating. On success it dismisses the rating dialog and shows a
 * confirmation toast. It then asks the activity's view model to load the media by id again and
 * refreshes the details screen. On error it shows the throwable's message in a toast, and
 * completion and subscription do nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import app.reviews.RatingResponse;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class RatingSentObserver implements io.reactivex.Observer {

    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSentObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override // pq.j_2
    public final void onNext(@NotNull Object obj) {
        // The cast checks the emission's type; the response content itself is not read.
        RatingResponse response = (RatingResponse) obj;

        this.dialog.dismiss();
        SerieDetailsActivity activity = this.activity;
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();

        // The reload is keyed by the id of the Media passed at construction, not by anything in
        // the response.
        activity.viewModel.load(this.media.getId());
        activity.refreshDetails();
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override // pq.j_2
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
