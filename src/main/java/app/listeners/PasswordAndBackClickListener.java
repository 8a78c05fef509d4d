/*
 * Click dispatcher with five behaviours keyed by type: opening password recovery from login with a
 * fade transition, forwarding to a static method on a billing terms header, leaving the
 * registration-success screen for the base activity, clicking a comment handler's image icon, and,
 * for any other value, running the player's back handling. The host must match the class the type
 * expects.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.register.RegistrationSucess;

import app.ui.listeners2.CommentController;

public final class PasswordAndBackClickListener implements View.OnClickListener {
    public final Object instance;
    public final int type;

    public PasswordAndBackClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.instance;
                loginActivity.startActivity(new Intent(loginActivity, PasswordForget.class));
                // Must come right after startActivity to replace the default transition for that
                // launch.
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            case 1:
                PayPalBillingAgreementsTermsHeaderView.a((PayPalBillingAgreementsTermsHeaderView) this.instance, v);
                return;
            case 2:
                RegistrationSucess registrationSucess = (RegistrationSucess) this.instance;
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                // Finishing the success screen keeps Back from returning to it.
                registrationSucess.finish();
                return;
            case 3:
                ((CommentController.CommentClickHandler) this.instance).binding.imageIcon.performClick();
                return;
            default:
                ((EasyPlexMainPlayer) this.instance).onBackPressed();
                return;
        }
    }
}
