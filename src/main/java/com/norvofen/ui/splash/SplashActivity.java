/*
 * Drives a splash screen. onCreate binds the layout and view model, records whether the device is
 * connected, and registers a completion listener on the task returned by remoteConfig.a().
 * checkAndNavigate then picks one of four outcomes. With no connection it opens BaseActivity and
 * finishes. With a non-null applicationInfo it shows a full-screen warning dialog. When the
 * settings' VPN block is 1 and fromVpn is set, it closes the task and shows a message. Otherwise
 * it schedules the next step on a single-thread executor after delayMillis. splashViewModel,
 * dataManager, applicationInfo and fromVpn are public and not assigned in this class, so they must
 * be set before the methods that read them run.
 */
package com.norvofen.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.ViewModelProvider;

import app.settings.AppSettings;
import settings.SettingsModel;

import app.details.ClickHandler;

import com.bumptech.glide.Glide;
import com.criteo.publisher.q0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.base.BaseActivity;

import dialogs.DialogButtonListener;

import clicks.StripeClickListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import layouts.SplashBinding;

import viewmodel.DetailViewModel;

import app.databinding.ActivitySplashBinding;

import tasks.ScheduledAction;

import app.paging2.AdConstants;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    public static final int defaultDelay = 0;
    /**
     * Delay before the scheduled action in checkAndNavigate. onCreate sets it to 500, so that path
     * waits half a second.
     */
    public long delayMillis;

    public ViewModelProvider.Factory viewModelFactory;
    public DetailViewModel splashViewModel;
    public ActivitySplashBinding binding;
    @Nullable
    public ApplicationInfo applicationInfo;
    /**
     * Only blocks the app when combined with a settings VPN block value of exactly 1.
     */
    public boolean fromVpn;

    public AppSettings dataManager;

    /**
     * A single background thread runs scheduled actions one after another, off the main thread.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();


    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public AppSettings appSettings;
    public SettingsModel settings;
    public FirebaseRemoteConfig remoteConfig;
    public SplashBinding binding2;

    /**
     * Connectivity is checked first. Without a connection, no splash image is loaded, no dialog is
     * shown and no VPN check happens; the user goes straight to BaseActivity.
     */
    public static void checkAndNavigate(SplashActivity activity) {
        if (ViewUtils.isConnected(activity.getApplicationContext())) {
            ViewUtils.setupWindow(activity, true, 0);

            // Appending "?v=" and the current milliseconds makes the URL differ on every call.
            // Together with Glide's skipMemoryCache and DiskCacheStrategy.NONE on the next line,
            // this forces each launch to download the image afresh.
            String imageURL = activity.dataManager.getSettings().getSplashImage() + "?v=" + System.currentTimeMillis();

            ((GlideRequest) ((GlideRequests) Glide.with(activity.getApplicationContext())).asDrawable().load(imageURL)).centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(activity.binding.imageView);
            // A non-null applicationInfo takes priority over both the VPN check and the delay: the
            // dialog is shown, and nothing is scheduled from this branch.
            if (activity.applicationInfo != null) {
                // Another installed app was flagged; show its name in the warning dialog
                String appName = activity.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sniffer);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = g0_2.c(window, 0);
                h0_2.d(dialog, layoutParams);
                // These MATCH_PARENT sizes only reach the window when setAttributes is called
                // after show() below.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(activity, 1));

                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickHandler(activity, 3));
                ((TextView) dialog.findViewById(R.id.app_sniffer_name)).setText(appName + " Detected !");
                dialog.show();

                // The full-screen size set above takes effect here, after the dialog has been
                // shown.
                window.setAttributes(layoutParams);
            } else {
                // Both conditions are needed. A VPN block value other than 1 lets VPN users
                // through, and fromVpn being false lets anyone through even when blocking is on.
                if (activity.dataManager.getSettings().getVpnBlock() == 1 && activity.fromVpn) {
                    // finishAffinity finishes this activity and every activity below it in the
                    // task with the same affinity, so the app closes instead of moving on.
                    activity.finishAffinity();
                    Toast.makeText(activity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
                } else {
                    // The action runs on the executor's thread after delayMillis, not on the main
                    // thread.
                    activity.executor.schedule(new ScheduledAction(activity, 7), activity.delayMillis, TimeUnit.MILLISECONDS);
                }
            }
        } else {
            // finish() removes the splash from the back stack, so pressing back from BaseActivity
            // does not return to it.
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = (ActivitySplashBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.button.setOnClickListener(new StripeClickListener(this, 1));
        String splashImage = AdConstants.SPLASH_IMAGE;
        // Set here so that checkAndNavigate, whenever it runs after onCreate, waits 500 ms.
        delayMillis = 500L;
        // splashViewModel must already be set when onCreate runs. It is bound before its connected
        // value is written on the next line.
        binding.setViewModel(splashViewModel);
        splashViewModel.connected.setValue(ViewUtils.isConnected(getApplicationContext()));
        // The listener is attached last, after the binding, the delay and the view model are
        // ready.
        remoteConfig.a().addOnCompleteListener(new q0_2(this, 1));
    }
}
