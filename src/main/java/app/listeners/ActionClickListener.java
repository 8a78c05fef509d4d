/*
 * Routes one click to one of six actions, chosen by the case number given at construction together
 * with the object the action works on. The target must be of the type that case casts to, or the
 * click throws ClassCastException. Case 0 checks the password-reset email and starts the request,
 * and ValueObserver case 0 handles the reply. Cases 1 to 4 hand the click to the target's own
 * classes, and any other number opens a link from the home settings.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.home.HomeFragment2;
import com.facebook.FacebookButtonBase;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.norvofen.R;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.search.DiscoverFragment;

import java.util.Objects;

import repository.KPresenterDeps;
import repository.LiveDataCallback;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value other than 0 to 4 falls to the default branch, so
     * such a value must be paired with a HomeFragment2 target.
     */
    public final int caseId;
    public final Object target;

    public ActionClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PasswordForget forget = (PasswordForget) this.target;
                EditText emailInput = forget.binding.emailLayout.getEditText();
                // Throws NullPointerException if the layout has no edit text, before any error
                // state is cleared.
                Objects.requireNonNull(emailInput);
                String email = emailInput.getText().toString();
                forget.binding.emailLayout.setError(null);
                // Errors from an earlier attempt are cleared first, so validate reports only on
                // the current input.
                forget.validator.clear();
                if (forget.validator.validate()) {
                    View currentFocus = forget.getCurrentFocus();
                    // The keyboard can be hidden only through a focused view's window token, so
                    // the step is skipped when nothing has focus.
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) forget.getSystemService("input_method");
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }

                    forget.binding.progressBar.setVisibility(View.VISIBLE);
                    forget.binding.emailForm.setVisibility(View.GONE);
                    KPresenterDeps repository = forget.viewModel.repository;
                    // A new LiveData is made for each valid submit and handed to the enqueued
                    // callback. ValueObserver case 0 is bound to the activity's lifecycle and
                    // reacts to what arrives in it, so every valid click makes its own request and
                    // observer.
                    MutableLiveData liveData = new MutableLiveData<>();
                    repository.apiService.forgotPassword(email).enqueue(new LiveDataCallback(liveData));
                    liveData.observe(forget, new ValueObserver(forget, 0));
                }
                break;
            case 1:
                FacebookButtonBase.a((FacebookButtonBase) this.target, view);
                break;
            case 2:
                SplitLoginFragment.n((SplitLoginFragment) this.target, view);
                break;
            case 3:
                ((DiscoverFragment) this.target).binding.searchInput.performClick();
                break;
            case 4:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) this.target, view);
                break;
            default:
                HomeFragment2 home = (HomeFragment2) this.target;
                // A link that is null, empty or only spaces (for example "  ") falls back to the
                // string resource. A link that passes is parsed untrimmed.
                if (home.configProvider.getSettings().getPrimaryLink() != null && !home.configProvider.getSettings().getPrimaryLink().trim().isEmpty()) {
                    home.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(home.configProvider.getSettings().getPrimaryLink())));
                } else {
                    home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(home.getString(R.string.yobex))));
                }
        }

    }
}
