/*
 * LiveData observer whose target is typed as Identifiable and whose kind code picks the handler:
 * kind 0 passes a Boolean to the compound header view, and any other kind passes an add-card alert
 * state to the home fragment. The target must match its kind or the cast throws when a value
 * arrives.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class RouterObserver implements Observer {
   public final int kind;
   public final Identifiable target;

   public RouterObserver(Identifiable target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalCompoundHeaderView.onBooleanChanged((PayPalCompoundHeaderView)this.target, (Boolean)newItem);
            break;
         default:
            HomeFragment.onAddCardAlert((HomeFragment)this.target, (AddCardAlertViewState)newItem);
      }

   }
}
