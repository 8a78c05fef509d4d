/*
 * Application subclass whose startup sets up the app: it first gives SC.a the application and
 * notifies any queued ContextListeners, then injects dependencies, and then reads the injected
 * settings to choose which optional parts to start. Those parts are a shared download notifier,
 * with its notification channels and database observer, and each ad SDK whose flag is 1 or whose
 * key is non-null. Every settings read depends on injection having finished, because the settings,
 * label and picker are lateinit fields that AppInjector fills. The companion keeps the application
 * context for static use, and its signature getter works only after onCreate has stored that
 * context.
 */
package com.norvofen

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.o_2
import androidx.fragment.app.e0_2

import app.ads.AdSegmentHelper
import app.ads.ResumeHelpers

import admob.AdMobInitListener

import base.BaseApplication

import com.applovin.sdk.AppLovinSdk
import com.bykv.vk.openvk.component.video.a.d.g_2
import com.bykv.vk.openvk.component.video.a.d.h_2
import com.bytedance.adsdk.lottie.f.i_2
import com.bytedance.adsdk.lottie.f.j_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.norvofen.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.wortise.ads.WortiseSdk

import compat.ChannelCompat

import app.paging2.AdConstants

import dagger.android.DispatchingAndroidInjector

import downloads.DownloadNotifier

import io.reactivex.internal.functions.Functions

import holder.ContextHolder

import dagger.android.HasAndroidInjector as InjectorProvider

import java.util.ArrayList

import listeners.ContextListener

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers

import app.settings.AppSettings

import app.quality.QualityPicker

import io.reactivex.schedulers.Schedulers

open class EasyPlexApp : BaseApplication(), InjectorProvider {

    /**
     * These four lateinit fields are filled only by AppInjector.inject, so reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    lateinit var injector: DispatchingAndroidInjector<Any>

    lateinit var appConfig: AppSettings

    lateinit var startupLabel: String

    lateinit var adManager: QualityPicker

    companion object {
        /**
         * Assigned in onCreate from applicationContext, so it holds the application context rather
         * than an Activity.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Walks every signature of the package and keeps only the last one as a hex char string.
         * It returns null when the package is not found, and the !! throws if the flags leave
         * signatures unset. Reading it before onCreate has set appContext throws.
         */
        @JvmStatic
        val signature: String?
            get() {
                var sign: String? = null
                try {
                    val info = appContext.packageManager.getPackageInfo("com.norvofen", 64)
                    for (sig in info.signatures!!) {
                        sign = sig.toCharsString()
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                return sign
            }
    }

    /**
     * Injection runs on every call, so injector is populated even if the framework asks for it
     * before onCreate has injected.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        AppInjector.inject(this)
        return injector
    }

    override fun onCreate() {
        // Done before super.onCreate, so the queued listeners get onReady before anything in
        // BaseApplication.onCreate runs; an empty list is skipped.
        SC.a = com.stringcare.library.a_2(this)
        val pending = SC.b
        if (!pending.isEmpty()) {
            for (listener in pending as ArrayList<ContextListener>) {
                listener.onReady()
            }
        }

        super.onCreate()

        // Must come before every appConfig access below, or those reads would hit an uninitialized
        // lateinit.
        AppInjector.inject(this)
        // QualityPicker.key is set only when a resolver key exists and e0_2.j(appConfig) returns
        // false; otherwise it keeps whatever value it already had.
        if (appConfig.getSettings().getResolverKey() != null && !e0_2.j(appConfig)) {
            QualityPicker.key = ResumeHelpers.getStringFromChain(appConfig, adManager)
        }
        QualityPicker.defaultSource = AdConstants.DEFAULT_SOURCE

        // Settings flags treat 1 as on, and any other value, such as 0 or 2, leaves the feature
        // off.
        if (appConfig.settings.keepContext() == 1) {
            ContextHolder.context = applicationContext
        }

        Timber.i("Creating EasyPlex Application", *arrayOfNulls<Any>(0))
        Timber.i(startupLabel)
        // Stored before the SDK calls below, most of which receive appContext.
        appContext = applicationContext
        if (appConfig.settings.downloadsEnabled() == 1) {
            // Lazily create the shared download notifier
            if (DownloadNotifier.instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a notifier.
                synchronized(DownloadNotifier::class.java) {
                    if (DownloadNotifier.instance == null) {
                        DownloadNotifier.instance = DownloadNotifier(this)
                    }
                }
            }
            val notifier = DownloadNotifier.instance!!
            // Notification channels exist only from API 26. On older versions this block is
            // skipped and the database observer below still starts.
            if (Build.VERSION.SDK_INT >= 26) {
                val channels = ArrayList<NotificationChannel>()
                ChannelCompat.prepare()
                val notifierContext = notifier.context
                channels.add(g_2.a(notifierContext.getText(R.string.Default)))
                ChannelCompat.prepare()
                val channel = h_2.a(notifierContext.getString(R.string.foreground_notification))
                com.google.android.gms.ads.internal.util.a_2.b(channel)
                channels.add(channel)
                ChannelCompat.prepare()
                channels.add(i_2.a(notifierContext.getText(R.string.download_running)))
                ChannelCompat.prepare()
                channels.add(j_2.a(notifierContext.getText(R.string.pending)))
                ChannelCompat.prepare()
                channels.add(o_2.b(notifierContext.getText(R.string.finished)))
                // The five channels collected above are registered in one call.
                notifier.notificationManager.createNotificationChannels(channels)
            }
            // distinctUntilChanged drops consecutive repeated emissions. The database is read on the IO scheduler and
            // results are delivered on the main thread.
            val subscription = notifier.repository.dao.observeAll().distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    com.amazon.aps.shared.util.CallbackAdapter(notifier, 7),
                    com.appodeal.ads.api.a_2(),
                    Functions.EMPTY_ACTION
                )
            // Kept in the notifier's disposables, so the database subscription can be disposed
            // together with the notifier.
            notifier.disposables.add(subscription)
        }
        // AdMob starts if any of its three slot flags is 1; for example, primary 0 with secondary
        // 1 still initializes it.
        if ((appConfig.settings.admobPrimary() == 1) || (appConfig.settings.admobSecondary() == 1) || (appConfig.settings.admobTertiary() == 1)) {
            MobileAds.initialize(appContext, AdMobInitListener())
        }
        // The Audience Network, Vungle and Unity SDKs start only when their placement or app id is
        // non-null.
        if (appConfig.settings.facebookPlacement() != null) {
            AudienceNetworkAds.initialize(appContext)
        }
        if (appConfig.settings.vungleAppId() != null) {
            Vungle.init(appConfig.settings.vungleAppId(), appContext, object : InitCallback {
                override fun onSuccess() {
                }

                override fun onError(throwable: VungleException) {
                }

                override fun onAutoCacheAvailable(placementId: String) {
                }
            })
        }
        if (((appConfig.settings.getUnityGameId() != null))) {
            UnityAds.initialize(appContext, appConfig.settings.getUnityGameId(), false, object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                }

                override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
                }
            })
        }
        // AppLovin starts when one of its three slot flags is 1 or its SDK key is non-null. The
        // mediation provider is set before initializeSdk so it is in place when initialization
        // runs.
        if ((appConfig.settings.applovinPrimary() == 1) || (appConfig.settings.applovinSecondary() == 1) || (appConfig.settings.applovinSdkKey() != null) || (appConfig.settings.applovinTertiary() == 1)) {
            AppLovinSdk.getInstance(appContext).mediationProvider = "max"
            AppLovinSdk.initializeSdk(appContext, AdSegmentHelper())
        }
        if ((appConfig.settings.wortiseAppKey() != null)) {
            // Wortise receives the Application itself rather than appContext.
            WortiseSdk.initialize(this, appConfig.settings.wortiseAppKey())
        }
    }
}
