package com.appodeal.ads;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 3: the player's genres panel closes.
 * H: kind 2 first launch continue (sign-in), 5 home "view all" of the chosen-for-you row.
 */
public final class l5_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l5_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.genresLayout.setVisibility(View.GONE);
                break;
            }
            case 2: {
                // First launch: the continue button goes on to the sign-in screen.
                com.norvofen.ui.splash.ConfiigurationFirstLaunch activity = (com.norvofen.ui.splash.ConfiigurationFirstLaunch) target;
                activity.startActivity(new android.content.Intent(activity, com.norvofen.ui.login.LoginActivity.class));
                activity.finish();
                break;
            }
            case 5:
                new clicks.StripeClickListener(target, 3).onClick(view);
                break;
            default:
                throw new IllegalStateException("l5_2 kind " + kind);
        }
    }
}
