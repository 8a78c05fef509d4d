/*
 * Sends a click to one of six actions by the case number fixed with the target. Case 0 opens
 * registration with a fade. Case 1 updates the date picker and toggles its state. Case 4 puts the
 * discover screen back to its empty-search state and reloads it. The default starts observing the
 * settings user data, and cases 2 and 3 hand the click to static helpers on the target's class.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import datepicker.MaterialDatePicker;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.register.RegisterActivity;
import com.norvofen.ui.search.DiscoverFragment;
import com.norvofen.ui.settings.SettingsActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public SwitchClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intent intent = new Intent(loginActivity, RegisterActivity.class);
                loginActivity.startActivity(intent);
                // Called right after startActivity so the fade animations replace the default
                // transition. Login is not finished, so Back returns to it.
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                break;
            case 1:
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                picker.C.setEnabled(picker.n().Z());
                picker.A.toggle();
                // Flips the value between 0 and 1: 1 becomes 0, and 0 or any other value becomes
                // 1.
                picker.p = picker.p != 1 ? 1 : 0;
                picker.r(picker.A);
                picker.q();
                break;
            case 2:
                OtpPhoneFragment.o((OtpPhoneFragment) this.target, view);
                break;
            case 3:
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) this.target, view);
                break;
            case 4:
                // Clears the search and returns to the initial discover state
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                // 0 is View.VISIBLE, so the message is hidden only if it was showing.
                if (discoverFragment.binding.noResults.getVisibility() == 0) {
                    discoverFragment.binding.noResults.setVisibility(View.GONE);
                }

                discoverFragment.binding.searchResultsRecyclerView.setVisibility(View.GONE);
                discoverFragment.binding.searchInput.setText("");
                discoverFragment.binding.searchPlaceholder.setVisibility(View.VISIBLE);
                discoverFragment.binding.clearSearch.setVisibility(View.GONE);
                discoverFragment.binding.closeButton.setVisibility(View.VISIBLE);
                discoverFragment.binding.progressBar.setVisibility(View.GONE);
                discoverFragment.binding.suggestionsLayout.setVisibility(View.GONE);
                // loadData runs before the observer is attached. The observer is tied to the view
                // lifecycle, so it stops when the fragment's view is destroyed.
                discoverFragment.searchViewModel.loadData();
                discoverFragment.searchViewModel.searchResults.observe(discoverFragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.i_2(discoverFragment, 2));
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Bound to the activity's lifecycle, so the observer is removed when the activity
                // is destroyed.
                settingsActivity.settingsViewModel.userData.observe(settingsActivity,
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(settingsActivity, 2));
        }

    }
}
