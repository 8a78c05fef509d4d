/*
 * Click listener dispatching on the kind code from its constructor: kind 0 forwards to the
 * policies link view's click handler, kind 1 replaces the settings screen with the first-launch
 * configuration screen, and any other kind replays a click on the player's settings button.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.ConfiigurationFirstLaunch;

public final class NavigationClickListener implements android.view.View.OnClickListener {
   public final int kind;
   public final KeyEvent.Callback target;

   public NavigationClickListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            PayPalPoliciesAndRightsLinkView.onClick((PayPalPoliciesAndRightsLinkView)this.target, view);
            break;
         case 1:
            int requestCode = SettingsActivity.requestCode;
            SettingsActivity activity = (SettingsActivity)this.target;
            Intent intent = new Intent(activity, ConfiigurationFirstLaunch.class);
            // Finishing after startActivity takes settings off the back stack, so Back from the
            // configuration screen does not return there.
            activity.startActivity(intent);
            activity.finish();
            break;
         default:
            // performClick runs the settings button's own listener, as if the user had tapped it.
            int defaultValue = EasyPlexMainPlayer.defaultValue;
            ((EasyPlexMainPlayer)this.target).binding.settingsButton.performClick();
      }

   }
}
