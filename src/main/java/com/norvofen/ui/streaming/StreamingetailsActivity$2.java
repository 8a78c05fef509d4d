/*
 * Handles the reply to a remove-from-list request: the subscription is added to the view model's
 * CompositeDisposable, so clearing that container cancels it; each emitted value shows the removed
 * toast, and an error is only logged, without telling the user.
 */
package com.norvofen.ui.streaming;

import android.widget.Toast;

import com.norvofen.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The outcome of removing the channel from the online list (WatchlistClickListener).
 */
public final class StreamingetailsActivity$2 implements Observer<Object> {

    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$2(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.viewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Object value) {
        Toast.makeText(activity, R.string.removed_mylist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Channel not removed from the list");
    }

    @Override
    public void onComplete() {
    }
}
