/*
 * Turns each value emitted by an observed source into updates on one target, picked by kind. Kinds
 * 0 to 3 pass the value to a static method on a view class, and kind 4 drives an add-download
 * dialog through its fetch states. Any other kind updates a browser screen's loading state. The
 * value's runtime type must match the cast for its kind. For kind 4, FETCHING locks the add button
 * and clears errors. ERROR turns the thrown exception into a localized message on the link field,
 * and UNKNOWN may start a fetch on its own.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.exception.HttpException;
import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity;
import com.norvofen.ui.downloadmanager.ui.browser.BrowserContract;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;

import downloads.AddDownloadDialog;
import fetch.FetchViewModel;

public final class FetchStateObserver implements Observer {
    // Selects which target receives the observed value.
    public final int kind;
    public final Object target;

    public FetchStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object value = obj;
        Object target2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalNewShippingAddressSearchView.f((PayPalNewShippingAddressSearchView) target2, (List) value);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.r((PayPalPoliciesAndRightsLinkView) target2, (ContingencyEventsModel) value);
                return;
            case 2:
                AvailablePpBalanceView.c((AvailablePpBalanceView) target2, (AvailableBalanceState) value);
                return;
            case 3:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) target2, (UserState) value);
                return;
            case 4:
                // Kind 4 expects a FetchResult, and its status picks one of the four branches
                // below.
                FetchViewModel.FetchResult res = (FetchViewModel.FetchResult) value;
                AddDownloadDialog self = (AddDownloadDialog) target2;
                switch (res.status) {
                    case FETCHED:
                        self.onFetchFinished();
                        break;
                    case FETCHING:
                        // While fetching, any earlier error is cleared, adding is disabled and the
                        // info block is set to GONE.
                        self.binding.linkLayout.setErrorEnabled(false);
                        self.binding.linkLayout.setError((CharSequence) null);
                        self.binding.addButton.setEnabled(false);
                        self.binding.infoLayout.setVisibility(View.GONE);
                        // Work on the progress view is posted to the view's queue, so it runs on a
                        // later pass of the UI thread instead of inline.
                        View view = self.binding.progress;
                        view.post(new com.applovin.exoplayer2.ui.n_2(view, 6));
                        break;
                    case ERROR:
                        // The fetch is marked finished in both ERROR outcomes. A null error only
                        // clears the link field's error state.
                        self.onFetchFinished();
                        Throwable error = res.error;
                        if (error == null) {
                            self.binding.linkLayout.setErrorEnabled(false);
                            self.binding.linkLayout.setError((CharSequence) null);
                            break;
                        } else {
                            String msg;
                            // The order of these checks matters. MalformedURLException and
                            // ConnectException are both IOException subclasses, so they must be
                            // tested before the generic IOException branch or they would get its
                            // message.
                            if (error instanceof MalformedURLException) {
                                msg = self.getString(R.string.fetch_error_invalid_url, error.getMessage());
                            } else if (error instanceof ConnectException) {
                                msg = self.getString(R.string.fetch_error_default_fmt, self.getString(R.string.fetch_error_network_disconnected));
                            } else if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                int responseCode = exception.responseCode;
                                // A positive code is shown as a number; for example, 404 fills the
                                // HTTP response message with 404. A code of zero or less falls
                                // back to the default format with the exception's message.
                                if (responseCode > 0) {
                                    msg = self.getString(R.string.fetch_error_http_response, Integer.valueOf(responseCode));
                                } else {
                                    msg = self.getString(R.string.fetch_error_default_fmt, exception.getMessage());
                                }
                            } else if (error instanceof IOException) {
                                msg = self.getString(R.string.fetch_error_io, error.getMessage());
                            } else {
                                msg = self.getString(R.string.fetch_error_default_fmt, error.getMessage());
                            }
                            // The error path re-enables the add button that FETCHING disabled. It
                            // then shows the message on the link field and moves focus there.
                            self.binding.addButton.setEnabled(true);
                            self.binding.linkLayout.setErrorEnabled(true);
                            self.binding.linkLayout.setError(msg);
                            self.binding.linkLayout.requestFocus();
                            break;
                        }
                    case UNKNOWN:
                        // Fetch right away when a link is present and auto-connect is enabled.
                        if (!TextUtils.isEmpty(self.viewModel.params.url) && self.viewModel.prefs.sharedPrefs.getBoolean(self.viewModel.prefs.context.getString(R.string.pref_key_auto_connect), true)) {
                            self.fetchLink();
                            break;
                        }
                }
                return;
            default:
                // Any kind other than 0 to 4 expects a page state value and a browser activity
                // target.
                BrowserContract.PageState pageState = (BrowserContract.PageState) value;
                BrowserActivity activity = (BrowserActivity) target2;
                // Loading is cleared and the options menu is rebuilt for every page state, not
                // only for a finished page. onPageFinished runs only for PAGE_FINISHED.
                activity.loading = false;
                activity.invalidateOptionsMenu();
                if (pageState == BrowserContract.PageState.PAGE_FINISHED) {
                    activity.onPageFinished();
                    return;
                }
                return;
        }
    }
}
