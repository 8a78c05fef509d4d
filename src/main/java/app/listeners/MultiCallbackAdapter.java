/*
 * One adapter object for many unrelated callback interfaces. Each method casts the single stored
 * target to the type its caller pairs it with. Most methods just forward to the target or its
 * class. The rest start a social login on an IO thread, clear browser cookies, copy a scope's user
 * into an AtomicReference, filter download entries, chain two remote-config tasks, or hide the
 * discover toolbar on a downward scroll. Calling a method whose cast does not match the target
 * throws ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.webkit.CookieManager;

import androidx.core.widget.NestedScrollView;
import androidx.preference.Preference;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl_2;
import com.appodeal.ads.services.adjust.AdjustService;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.norvofen.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.SocialLoginObserver;
import com.norvofen.ui.search.DiscoverFragment;

import app.paging2.NetworkUtils;
import downloads.DownloadListFilter;
import io.reactivex.functions.Predicate;
import io.sentry.b2_2;
import io.sentry.h0_2;
import io.sentry.protocol.User;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import signin.SignInHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallbackAdapter implements SignInHelper.Listener, Function, OnAttributionChangedListener,
        com.criteo.publisher.s_2.a_2, ListenerSet.Event, ProgressiveMediaExtractor.Factory, SuccessContinuation,
        NestedScrollView.OnScrollChangeListener, b2_2, Predicate, Preference.OnPreferenceClickListener {
    /**
     * Typed Object because its real type depends on which interface this instance is used through.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.v1((com.criteo.publisher.s_2) this.target);
    }

    @Override
    public Object apply(Object value) {
        return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) this.target, (tl_2) value);
    }

    @Override
    public void onSignIn(SignInHelper.SignInResult result) {
        // Here the target is the login callback, which leads to the activity and its repository.
        LoginActivity.LoginCallback callback = (LoginActivity.LoginCallback) this.target;
        String token = result.getToken();
        LoginActivity activity = callback.activity;
        // Subscribed on the IO scheduler and observed on the main thread, so the network call
        // stays off the UI thread and SocialLoginObserver gets its results on the main thread.
        activity.repository.apiService.socialLogin(NetworkUtils.getDeviceId(activity), result.id, token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialLoginObserver());
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment fragment = (BrowserSettingsFragment) this.target;
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null means no callback for the removal result. flush then writes the cookie
        // store to persistent storage so the deletion lasts.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        // -1 is Snackbar.LENGTH_SHORT. Returning true marks the preference click as handled.
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public void d(h0_2 scope) {
        User user = scope.getUser();
        ((AtomicReference) this.target).set(user);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call builds a new extractor adapter over the same stored factory.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        AdjustService.a((AdjustService) this.target, attribution);
    }

    @Override
    public boolean test(Object value) throws Exception {
        InfoAndPieces pieces = (InfoAndPieces) value;
        DownloadListFilter filter = (DownloadListFilter) this.target;
        // Hands the decision to the filter's own predicate, so the rule lives in
        // DownloadListFilter.
        return filter.predicate.test(pieces);
    }

    @Override
    public Task then(Object value) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.target;
        Task<ConfigContainer> firstTask = config.d.b();
        Task<ConfigContainer> secondTask = config.e.b();
        // whenAllComplete succeeds once both tasks finish, whether they succeeded or failed, so
        // one failed task does not skip the continuation built next.
        Task allTask = Tasks.whenAllComplete(firstTask, secondTask);
        com.applovin.impl.mediation.h_2 continuation = new com.applovin.impl.mediation.h_2(config, firstTask, secondTask);
        return allTask.continueWithTask(config.c, continuation);
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiscoverFragment fragment = (DiscoverFragment) this.target;
        // Only a downward scroll hides the toolbar, meaning a new Y larger than the old one, for
        // example 300 after 120.
        if (scrollY > oldScrollY) {
            fragment.binding.toolbar.setVisibility(View.GONE);
        }

    }
}
