package com.norvofen.ui.login;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import managers.AdsSession;
import results.ActionResult;
import timber.log.Timber;

/**
 * Result of a social sign-in (MultiCallbackAdapter.onSignIn): the token the backend answers with
 * is kept in the session.
 */
public class SocialLoginObserver implements Observer<ActionResult> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ActionResult result) {
        new AdsSession().store(result);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Social sign-in failed");
    }

    @Override
    public void onComplete() {
    }
}
