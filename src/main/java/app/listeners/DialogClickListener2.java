/*
 * Maps a click to one of six actions by the case number given with the target. It can return from
 * password reset to login, hand the click to two library helpers, dismiss a dialog, or pass the
 * click on by calling performClick on a checkout or sort button.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.payment.Payment;

import browse.GenresSortFragment;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int caseId;
    /**
     * Its type must match the case in use: case 3 takes any Dialog, and the default needs a
     * GenresSortFragment.
     */
    public final Object target;

    public DialogClickListener2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PasswordForget forget = (PasswordForget) this.target;
                Intent intent = new Intent(forget, LoginActivity.class);
                forget.startActivity(intent);
                forget.finish();
                break;
            case 1:
                com.appodeal.ads.adapters.iab.unified.f_2.a((com.appodeal.ads.adapters.iab.unified.f_2) this.target, view);
                break;
            case 2:
                DeviceAuthDialog.q((DeviceAuthDialog) this.target, view);
                break;
            case 3:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                break;
            case 4:
                ((Payment) this.target).binding.checkoutButton.performClick();
                break;
            default:
                ((GenresSortFragment) this.target).binding.sortButton.performClick();
        }

    }
}
