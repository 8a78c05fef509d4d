/*
 * LiveData observer that picks its action from the kind code given at construction: kind 0 passes
 * a Boolean to the continue button's enabled handler, and any other kind submits a paged list to
 * the adapter of the fragment held by a BindingHolder target.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import browse.BindingHolder;
import androidx.paging.PagedList;

public final class ButtonObserver implements Observer {
   public final int kind;
   public final Object target;

   public ButtonObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalContinueButton.onEnabledChanged((PayPalContinueButton)this.target, (Boolean)newItem);
            break;
         // Every non-zero kind takes this branch, so the target must be a BindingHolder.
         default:
            PagedList listingData = (PagedList)newItem;
            BindingHolder holder = (BindingHolder)this.target;
            holder.fragment.adapter.submitList(listingData);
      }

   }
}
