/*
 * Handles the reply to an add-to-list request in the same way: the subscription joins the view
 * model's CompositeDisposable and is cancelled with it, each value shows the added toast, and an
 * error is logged with the channel's id.
 */
package com.norvofen.ui.streaming;

import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The outcome of adding the channel to the online list (WatchlistClickListener).
 */
public final class StreamingetailsActivity$3 implements Observer<Object> {

    public final StreamingetailsActivity activity;
    /**
     * Kept only so the error log can name the channel.
     */
    public final Media media;

    public StreamingetailsActivity$3(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.viewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Object value) {
        Toast.makeText(activity, R.string.added_mylist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Channel %s not added to the list", media.getId());
    }

    @Override
    public void onComplete() {
    }
}
