/*
 * Receives a plans status from an RxJava stream tied to the home fragment. The subscription joins
 * the fragment's disposables. A status shows the plans dialog only when it is expired, has a
 * non-empty plan list and the fragment is still attached.
 */
package app.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import status.PlansStatus;
import timber.log.Timber;

/**
 * The plans status of the home screen's second plans request: an expired subscription shows the
 * plans pop-up.
 */
public final class PlansObserver implements Observer<PlansStatus> {

    public final HomeFragment2 fragment;

    public PlansObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(PlansStatus status) {
        // With the literal first, a null status string gives false instead of throwing. isAdded
        // keeps a detached fragment from showing the dialog.
        if ("expired".equals(status.getStatus()) && status.getPlans() != null && !status.getPlans().isEmpty()
                && fragment.isAdded()) {
            HomeFragment2.showPlansDialog(fragment, status);
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Plans status not loaded");
    }

    @Override
    public void onComplete() {
    }
}
