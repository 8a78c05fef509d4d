package com.criteo.publisher;

import app.devices.DevicesLoadObserver;
import clientinfo.ClientInfo;
import timber.log.Timber;

/**
 * App lambda: the devices screen's callback for this device's info in single-device mode.
 */
public final class y0_2 implements ClientInfo.Callback,
        com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener {

    public final DevicesLoadObserver observer;
    public final app.home.HomeFragment2 fragment;

    public y0_2(DevicesLoadObserver observer) {
        this.observer = observer;
        this.fragment = null;
    }

    public y0_2(app.home.HomeFragment2 fragment) {
        this.observer = null;
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(ClientInfo info) {
        Timber.d("This device: %s %s (%s)", info.manufacturer, info.model, info.deviceId);
    }

    /** H: the home drawer's menu (its entries are in the header, with their own listeners): closes it. */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
        return true;
    }
}
