/*
 * Observer for the first cancel-subscription branch in PaymentConfirmListener. On a result it
 * shows a fixed notice, starts the splash screen and finishes the hosting activity. On error it
 * does nothing, so the user stays on the current screen.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.paging2.ViewUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SubscriptionEndedObserver implements Observer {
    public final HomeFragment2 homeFragment2;

    public SubscriptionEndedObserver(HomeFragment2 homeFragment2) {
        this.homeFragment2 = homeFragment2;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onNext(@NotNull Object t) {
        // The emission is cast to UserAuthInfo but never read. A value of another type still fails
        // the cast before the notice appears.
        UserAuthInfo userAuthInfo = (UserAuthInfo) t;
        ViewUtils.showToast(homeFragment2.requireActivity(),"You Subscription has ended !");
        Intent intent=new Intent(homeFragment2.requireActivity(),SplashActivity.class);
        // The splash screen is started through the fragment and then the activity is finished.
        // requireActivity throws if the fragment has been detached by the time the result arrives.
        homeFragment2.startActivity(intent);
        homeFragment2.requireActivity().finish();

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
