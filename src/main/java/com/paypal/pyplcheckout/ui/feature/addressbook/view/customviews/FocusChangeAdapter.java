/*
 * Forwards focus changes to one of two targets. Kind 0 goes to static h on the address review
 * view. Any other kind goes to a browser activity's address field, where the focus state drives
 * the cursor, the options menu and the end icon.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity;

public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    // Selects which target's focus handling runs.
    public final int kind;
    public final KeyEvent.Callback target;

    public FocusChangeAdapter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView) this.target, v, hasFocus);
                return;
            default:
                BrowserActivity self = (BrowserActivity) this.target;
                if (!hasFocus) {
                    // When the field loses focus, the cursor moves back to the start of the
                    // address text.
                    self.addressInput.setSelection(0);
                }
                self.addressHasFocus = hasFocus;
                self.invalidateOptionsMenu();
                // For example, a focused field with a non-empty url shows the end icon. A focused
                // field with a null or empty url hides it, and so does any unfocused field.
                boolean shouldShowRemoveButton = (hasFocus && !TextUtils.isEmpty(self.viewModel.url));
                self.addressLayout.setEndIconVisible(shouldShowRemoveButton);
                return;
        }
    }
}
