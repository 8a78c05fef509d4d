/*
 * Dispatches five click actions on different screens, chosen by kind: leaving Stripe payment for
 * the splash screen, rechecking connectivity on the splash screen, replaying a player control
 * click, opening the media list of picks chosen for the user, and replaying a click on a full
 * genres fragment's action button. The target must be of the type its kind expects; otherwise the
 * cast throws.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.applovin.impl.adview.p_2;
import com.norvofen.R;
import com.norvofen.ui.payment.PaymentStripe;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import app.paging2.ViewUtils;

import app.home.HomeFragment2;

import browse.GenresFullFragment;

public final class StripeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public StripeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PaymentStripe stripe = (PaymentStripe) this.target;
                stripe.startActivity(new Intent(stripe, SplashActivity.class));
                // Finishing after starting the splash screen removes the Stripe payment screen
                // from the back stack.
                stripe.finish();
                return;
            case 1:
                SplashActivity activity = (SplashActivity) this.target;
                // The fresh connectivity result is set on the main thread before anything is
                // scheduled, so active observers of connected see it before the delayed task runs.
                activity.splashViewModel.connected.setValue(ViewUtils.isConnected(activity.getApplicationContext()));
                // The task runs on the activity's executor after delayMillis milliseconds, not
                // right away.
                activity.executor.schedule(new p_2(activity, 3), activity.delayMillis, TimeUnit.MILLISECONDS);
                return;
            case 2:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.binding.controlButton.performClick();
                return;
            case 3:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                // Passes the list key "choosed", the localized title, and the fragment's data
                // source and repository to the shared media-list opener.
                ViewUtils.openMediaList(homeFragment2.requireActivity(), "choosed", homeFragment2.requireActivity().getString(R.string.choosed_for_you), homeFragment2.dataSource, homeFragment2.appRepository);
                return;
            default:
                ((GenresFullFragment) this.target).binding.actionButton.performClick();
                return;
        }
    }
}
