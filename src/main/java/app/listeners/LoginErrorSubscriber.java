/*
 * Receives the login result stream for a LoginActivity. Each value is stored through the
 * activity's auth manager and then reported as a successful login. An error brings back the login
 * form and shows an error dialog.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.paging2.DialogUtils;
import com.norvofen.ui.login.LoginActivity;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import results.ActionResult;

public final class LoginErrorSubscriber implements Observer {
    public final LoginActivity activity;

    public LoginErrorSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // Every emitted value must be an ActionResult. store runs before onLoginSuccess, so the
        // result is already saved when the success path runs.
        ActionResult result = (ActionResult) value;
        this.activity.authManager.store(result);
        this.activity.onLoginSuccess();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable error) {
        // Shows the form again and hides the spinner so the user can retry.
        this.activity.binding.loginLayout.setVisibility(View.VISIBLE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        DialogUtils.showErrorDialog(this.activity);
    }
}
