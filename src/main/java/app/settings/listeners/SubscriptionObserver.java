/*
 * RxJava observer for a subscription request made from settings. A result cancels the passed
 * dialog, shows the server's message and restarts the app at the splash screen, while an HTTP
 * error shows the message from its JSON error body.
 */
package app.settings.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;

import java.io.IOException;

import app.paging2.ViewUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public final class SubscriptionObserver implements io.reactivex.Observer {

    public final SettingsActivity activity;
    public final Dialog dialog;

    public SubscriptionObserver(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object obj) {
        UserAuthInfo t = (UserAuthInfo) obj;
        dialog.cancel();
        ViewUtils.showToast(activity, t.getMessage());
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable error) {
        // Only a Retrofit HttpException carries a response body; other errors are just printed.
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            try {
                // Example: an error body of {"message":"Plan expired"} shows "Plan expired", while
                // a body that is not JSON or has no message key is printed and nothing is shown.
                String errorBodyo = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorBodyo);
                String errorMessage = jsonObject.getString("message");
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            error.printStackTrace();
        }
    }
}
