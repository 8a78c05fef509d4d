/*
 * Plays two roles, chosen by what target holds. As an injector it fills a DialogHost's fields from
 * an AppComponent; ServiceBuilder creates it that way. As a qo.d_2, buildJob packs an action code,
 * body and URL list into a Bundle wrapped in a qo.f_2, and a reads those keys back and dispatches
 * on the action against a go.a_2 task. Each method casts target, so using it in the wrong role
 * throws ClassCastException.
 */
package app.di2;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import dagger.android.AndroidInjector;
import dialogs.DialogHost;

public final class JobRunner implements AndroidInjector,
        qo.d_2 {
    public static final int DEFAULT_ACTION = 0;

    public final Object target;

    public JobRunner(Object target) {
        this.target = target;
    }

    public static qo.f_2 buildJob(String body, int action, int priority, String[] urls) {
        final Bundle extras = new Bundle();
        extras.putInt("action_extra", action);
        extras.putString("extra_body", body);
        extras.putStringArray("extra_urls", urls);
        final qo.f_2 job = new qo.f_2("x1");
        job.c = false;
        job.h = extras;
        job.f = 2000L;
        job.i = 1;
        job.k = priority;
        job.j = 5;
        return job;
    }

    @Override
    public int a(Bundle bundle, qo.g_2 runner) {
        // A missing action key yields -1, which matches no branch and falls through to return 0.
        int mAction = bundle.getInt("action_extra", -1);

        go.a_2 task = (go.a_2) target;
        if (mAction == DEFAULT_ACTION) {
            task.c(new Gson().fromJson(bundle.getString("extra_body"), JsonElement.class).l());
        } else if (mAction == 1) {
            String urlArray[] = bundle.getStringArray("extra_urls");
            if (urlArray == null) {
                return DEFAULT_ACTION;
            }
            // Example: urls {u1,u2} with task.b returning {u2} rewrites extra_urls to {u2} in the
            // same bundle and returns 2, while an empty result returns 0.
            String remaining[] = task.b(urlArray);
            if (remaining.length != 0) {
                bundle.putStringArray("extra_urls", remaining);
                return 2;
            }
        } else if (mAction == 2) {
            String urlArray[] = task.a();
            if (urlArray.length != 0) {
                bundle.putStringArray("extra_urls", urlArray);
                return 2;
            }
        } else if (mAction == 3) {
            String urlArray[] = bundle.getStringArray("extra_urls");
            if (urlArray == null) {
                return DEFAULT_ACTION;
            }
            task.d(urlArray);
        }
        return DEFAULT_ACTION;
    }

    @Override
    public void inject(Object instance) {
        DialogHost host = (DialogHost) instance;
        AppComponent component = (AppComponent) target;
        host.sessionManager = component.sessionManager.get();
        // Field and provider names differ here: prefs takes adsSession, and appConfig takes
        // authProvider.
        host.prefs = component.adsSession.get();
        host.appConfig = component.authProvider.get();
        host.featureToggles = component.featureToggles.get();
    }
}
