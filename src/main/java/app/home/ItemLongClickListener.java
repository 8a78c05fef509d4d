/*
 * On a long click, runs a background action for the home fragment on the RxJava io scheduler and
 * delivers its completion or error callback on the Android main thread. The subscription is added
 * to the fragment's disposables, so it is disposed along with them.
 */
package app.home;

import android.view.View;

import com.criteo.publisher.s0_2;

public final class ItemLongClickListener
implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public ItemLongClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final boolean onLongClick(View view) {
        HomeFragment2 homeFragment2 = this.fragment;
        s0_2 action = new s0_2(homeFragment2, 3);
        io.reactivex.Completable subscribedOn = io.reactivex.Completable.fromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Completable observedOn = subscribedOn.observeOn(mainScheduler);
        com.google.android.exoplayer2.analytics.NotificationActionEvent onComplete = new com.google.android.exoplayer2.analytics.NotificationActionEvent(homeFragment2, 2);
        android.support.v4.media.a_2 onError = new android.support.v4.media.a_2();
        // In this constructor the error handler comes first and the completion handler second.
        io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete);
        observedOn.subscribe(observer);
        homeFragment2.disposables.add(observer);
        // Returning false leaves the long click unconsumed, so the view's normal click handling
        // can still run.
        return false;
    }
}
