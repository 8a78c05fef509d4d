/*
 * Observer for the account-deletion request started from MediaItemClickListener. On a result it
 * shows the server's message and opens the splash screen; on error it shows the throwable's
 * message and stays on the current screen.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.norvofen.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import results.ActionResult;

public final class PaymentObserver implements Observer {
    public final HomeFragment2 fragment;

    public PaymentObserver(HomeFragment2 homeFragment2) {
        fragment = homeFragment2;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(fragment.requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object t) {
        ActionResult actionResult = (ActionResult) t;
        // The cast needs the emission to be an ActionResult, and getValue supplies the toast text.
        Toast.makeText(fragment.requireContext(), actionResult.getValue(), Toast.LENGTH_SHORT).show();

        Intent intent=new Intent(fragment.requireActivity(), SplashActivity.class);
        // The current activity is not finished, so it stays on the back stack beneath the splash
        // screen.
        fragment. requireActivity().startActivity(intent);


    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
