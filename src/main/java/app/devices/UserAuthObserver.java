package app.devices;

import org.jetbrains.annotations.NotNull;

import observers.EventObserver;
import subscriptions.SubscriptionHandle;

/**
 * Ignores every event, errors included. Subscribing with it only triggers the request.
 */
public final class UserAuthObserver implements EventObserver {
    @Override
    public final void onSubscribe(@NotNull SubscriptionHandle d) {

    }

    @Override
    public final void onNext(Object o) {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
