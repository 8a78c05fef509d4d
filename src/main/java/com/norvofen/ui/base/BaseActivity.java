/*
 * Main activity that inflates activity_main through data binding, gets a DetailViewModel from the
 * injected factory and swaps fragments into fragment_frame as bottom navigation items are picked.
 * The view model's connected flag is seeded from a direct check at creation. A
 * NetworkChangeReceiver registered for connectivity broadcasts reports back through this activity
 * as its ConnectivityListener. Registration in onCreate is paired with unregistration in
 * onDestroy, where the receiver's listener is also cleared and any open connection dialog is
 * dismissed.
 */
package com.norvofen.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.receiver.NetworkChangeReceiver;
import com.norvofen.ui.search.DiscoverFragment;
import com.norvofen.ui.streaming.StreamingFragment;

import app.connectivity.ConnectivityListener;
import app.databinding.MainBinding;
import app.favorites.BrowseFragment;
import app.home.HomeFragment2;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import app.ui.upcoming.UpcomingFragment;
import managers.AdsSession;
import viewmodel.DetailViewModel;

/**
 * The main screen: hosts the home screen and the other tab fragments (search, live TV, upcoming,
 * my list) above the bottom navigation, and keeps its view model's connectivity state current
 * through NetworkChangeReceiver, which blocks the screen with a dialog while offline.
 */
public class BaseActivity extends AppCompatActivity implements Injectable, ConnectivityListener {

    public String networkConfig;
    public String cookieStore;
    @Nullable
    public ApplicationInfo appInfo;
    @Nullable
    public ApplicationInfo packageInfo;
    public boolean isDebug;
    public AdsSession adsSession;
    public AdsSession authManager;
    public AppSettings appState;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Must be set before onCreate runs, which passes it to ViewModelProvider to build the
     * DetailViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public MainBinding binding;
    public DetailViewModel viewModel;
    /** The offline dialog NetworkChangeReceiver shows; cancelled when the connection is back. */
    @Nullable
    public Dialog connectionDialog;
    public NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DetailViewModel.class);
        binding.setViewModel(viewModel);
        // Seeded here so the bound layout shows the right state before any connectivity broadcast
        // arrives.
        viewModel.connected.setValue(ViewUtils.isConnected(getApplicationContext()));

        networkChangeReceiver = new NetworkChangeReceiver();
        // The receiver reports to this activity through this reference; onDestroy sets it back to
        // null so the receiver no longer points at the finished activity.
        networkChangeReceiver.listener = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Returning true marks the tapped item as selected; an id not listed returns false and
        // leaves the current fragment and selection unchanged. Each tap builds a new fragment
        // instance, even when that tab is already shown.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
            } else if (id == R.id.navigation_search) {
                showFragment(new DiscoverFragment(), DiscoverFragment.class.getSimpleName());
            } else if (id == R.id.navigation_streaming) {
                showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
            } else if (id == R.id.navigation_upcoming) {
                showFragment(new UpcomingFragment(), UpcomingFragment.class.getSimpleName());
            } else if (id == R.id.navigation_mylist) {
                showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
            } else {
                return false;
            }
            return true;
        });
        // Only on a first launch: after recreation the fragment manager restores the fragment that
        // was shown, and adding Home here would replace it.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
    }

    /**
     * Shows the fragment in the main frame in place of the current one.
     */
    public void showFragment(Fragment fragment, String tag) {
        // replace removes whatever fragment sits in fragment_frame, and the transaction is not
        // added to the back stack, so Back leaves the activity rather than returning to the
        // previous tab. commit() throws if called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_frame, fragment, tag)
                .commit();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate; the null check skips it if onCreate never reached
        // that point.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver.listener = null;
        }
        // A dialog still open while offline is dismissed so it does not outlive the activity's
        // window.
        if (connectionDialog != null) {
            connectionDialog.dismiss();
        }
        super.onDestroy();
    }
}
