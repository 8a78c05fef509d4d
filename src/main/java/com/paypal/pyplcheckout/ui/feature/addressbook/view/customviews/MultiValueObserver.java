/*
 * Delivers each observed value to one target chosen by kind. Kinds 0 and 1 hand the value to
 * static methods b and q on view classes. Any other kind loads the cast list from a credits value
 * into a details activity's cast adapter. The target is held as a KeyEvent.Callback, a type that
 * both views and activities implement, and is cast back for each kind.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import data.model.credits.CreditsSocialInfo;

public final class MultiValueObserver implements Observer {
    // Selects which target receives the observed value.
    public final int kind;
    public final KeyEvent.Callback target;

    public MultiValueObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalNewShippingAddressSearchView.b((PayPalNewShippingAddressSearchView) this.target, (AddressAutoCompletePlaceIdResponse) obj);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) obj);
                return;
            default:
                CreditsSocialInfo creditsSocialInfo = (CreditsSocialInfo) obj;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                // Each emission replaces the adapter's cast with the list from the newest credits
                // value.
                animeDetailsActivity.castAdapter.setCasts(creditsSocialInfo.getCast());
                return;
        }
    }
}
