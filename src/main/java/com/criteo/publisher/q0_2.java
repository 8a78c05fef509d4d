package com.criteo.publisher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvofen.ui.splash.SplashActivity;

import app.network.ApiClients;
import app.network.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Merged callback, picked by kind: 1 the splash's remote-config completion (success or not): the
 * backend's settings are fetched and kept (AppSettings), then SplashActivity.checkAndNavigate runs;
 * without an answer it runs on the settings kept from before. 3 the error handler of the upcoming
 * requests (UpcomingViewModel), which logs the failure.
 */
public final class q0_2 implements OnCompleteListener<Boolean>, Consumer<Object> {

    public final Object target;
    public final int kind;

    public q0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (kind == 1) {
            SplashActivity activity = (SplashActivity) target;
            ((ApiService) ApiClients.INSTANCE.getApi()).getSettings()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(settings -> {
                        activity.dataManager.saveSettings(settings);
                        SplashActivity.checkAndNavigate(activity);
                    }, e -> {
                        Timber.e(e, "Settings not loaded");
                        SplashActivity.checkAndNavigate(activity);
                    });
        }
    }

    @Override
    public void accept(Object value) {
        if (kind == 3) {
            Timber.e((Throwable) value, "Upcoming request failed");
        }
    }
}
