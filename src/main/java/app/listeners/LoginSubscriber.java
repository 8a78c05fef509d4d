/*
 * Handles a login response stream for a LoginActivity. Each value is stored through the auth
 * manager, logged at debug level, and then reported to the activity as a successful login. An
 * error puts the form back and shows an error dialog.
 */
package app.listeners;

import android.view.View;

import app.paging2.DialogUtils;
import com.norvofen.ui.login.LoginActivity;
import io.reactivex.disposables.Disposable;
import logging.AppLogger;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import results.ActionResult;

public final class LoginSubscriber implements Observer {
    public final LoginActivity activity;

    public LoginSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object value) {
        ActionResult result = (ActionResult) value;
        this.activity.authManager.store(result);
        // Logging comes after store, so if store throws, both the log and onLoginSuccess are
        // skipped.
        AppLogger.INSTANCE.debug(result.getValue());
        this.activity.onLoginSuccess();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        this.activity.binding.loginLayout.setVisibility(View.VISIBLE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        DialogUtils.showErrorDialog(this.activity);
    }
}
