/*
 * On a successful watchlist response it shows a toast with the remove_watch_list string. It then
 * sets the series screen's favorite icon to the add_from_queue drawable. Errors, completion and
 * subscription produce no action.
 */
package app.ui.listeners2;

import com.norvofen.R;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.paging2.ViewUtils;
import app.responses.ErrorResponse;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements io.reactivex.Observer {

    public final SerieDetailsActivity activity;

    public WatchlistAddObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override // pq.j_2
    public final void onNext(@NotNull Object obj) {
        // The response is cast to check its type but is not read further.
        ErrorResponse response = (ErrorResponse) obj;
        SerieDetailsActivity activity = this.activity;
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        // The icon changes only on success; an error leaves the current icon as it is.
        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override // pq.j_2
    public final void onError(@NotNull Throwable th) {

    }
}
