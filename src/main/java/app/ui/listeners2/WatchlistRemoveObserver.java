package app.ui.listeners2;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.paging2.ViewUtils;
import app.responses.ErrorResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Observes the series screen's add request (the removal has WatchlistAddObserver): on success
 * only a toast and a log line are produced, and the watchlist icon is left as it is. Errors are
 * ignored.
 */
public final class WatchlistRemoveObserver implements io.reactivex.Observer {

    public final SerieDetailsActivity activity;

    public WatchlistRemoveObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override // pq.j_2
    public final void onNext(@NotNull Object obj) {
        ErrorResponse response = (ErrorResponse) obj;
        SerieDetailsActivity activity = this.activity;
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(com.norvofen.R.string.added_mylist) + activity.media.getName());
        timber.log.Timber.d("Added To Watchlist", new Object[0]);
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
