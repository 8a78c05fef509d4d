/*
 * Handles four click actions, chosen by kind. Kind 0 leaves the payment screen for the splash
 * screen. Kind 1 opens a coupon entry dialog on the settings screen. Kind 2 toggles an expandable
 * header. Any other kind forwards the click to a genres sort fragment's action button. The coupon
 * dialog's apply button gets a ConfirmActionClickListener holding the activity, the dialog and the
 * coupon EditText. The close button gets its own ActionClickListener bound to the same dialog.
 */
package clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.norvofen.ui.payment.Payment;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;
import com.norvofen.ui.streaming.ConfirmActionClickListener;

import app.databinding.ExpandableHeaderBinding;

import app.settings.listeners.ActionClickListener;

import browse.GenresSortFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Payment payment = (Payment) this.target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                // Finishing after starting the splash screen removes the payment screen from the
                // back stack.
                payment.finish();
                return;
            case 1:
                SettingsActivity activity = (SettingsActivity) this.target;
                Dialog applycoupons = new Dialog(activity);
                // The coupon layout fills the dialog without a title bar.
                applycoupons.requestWindowFeature(Window.FEATURE_NO_TITLE);
                applycoupons.setContentView(R.layout.dialog_coupons);
                applycoupons.setCancelable(true);
                // lp is prepared before show() but applied only after it, which puts the coupon
                // dialog at the bottom and makes it fill the screen.
                WindowManager.LayoutParams lp = g0_2.c(applycoupons.getWindow(), 0);
                h0_2.d(applycoupons, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText etcoupon = (EditText) applycoupons.findViewById(R.id.et_post);
                // The EditText is handed over as a view, not as text, so the listener reads
                // whatever the user has typed when apply is tapped.
                applycoupons.findViewById(R.id.applyCouponButton).setOnClickListener(new ConfirmActionClickListener(activity, applycoupons, etcoupon));
                applycoupons.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(applycoupons, 0));
                applycoupons.show();
                applycoupons.getWindow().setAttributes(lp);
                return;
            case 2:
                ExpandableHeaderBinding expandableHeaderBinding = (ExpandableHeaderBinding) this.target;
                ExpandableLayout expanded = expandableHeaderBinding.expandableContent;
                // The direction of the toggle depends only on the state value read from the
                // layout; states 2 and 3 take the first branch, and any other value takes the
                // second.
                int state = expanded.g;
                if (state == 2 || state == 3) {
                    expanded.a(false);
                } else {
                    expanded.a(true);
                }
                ExpansionHeader expansionHeader = expandableHeaderBinding.expansionHeader;
                // The header flips its own expanded flag instead of reading the layout state
                // above, so header and content stay in step only if they start in step.
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                return;
            default:
                ((GenresSortFragment) this.target).binding.actionButton.performClick();
                return;
        }
    }
}
