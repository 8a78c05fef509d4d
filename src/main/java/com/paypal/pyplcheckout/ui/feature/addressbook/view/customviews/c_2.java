/*
 * Observer whose kind picks one of two screen updates. Kind 3 pushes a media list into the search
 * screen's adapter and redraws it, and kind 7 stores a returned user on the home fragment and
 * reloads its data. Other kinds fall through the switch and do nothing, so the target is cast only
 * for a known kind.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.search.DiscoverFragment;
import com.norvofen.ui.search.SearchAdapter;

import java.util.List;

import app.home.HomeFragment2;

/**
 * Merged observers, picked by kind: 3 the search screen's list (SearchViewModel.searchResults) into
 * its adapter; 7 the home screen's ended Stripe subscription: the updated user is kept and the home
 * screen reloads.
 */
public final class c_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                SearchAdapter adapter = fragment.searchAdapter;
                // The emitted list reference is assigned directly, null included, so the adapter
                // and the emitter share the same list object.
                adapter.medias = (List<Media>) value;
                adapter.context = fragment.requireActivity();
                adapter.mediaProvider = fragment.appConfig;
                adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A null user skips the save, but the home data reloads in both cases.
                if (value != null) {
                    fragment.authProvider.saveUserInfo((UserAuthInfo) value);
                }
                fragment.loadHomeData();
                return;
            }
            default:
        }
    }
}
