/*
 * LiveData observer that chooses among three targets by the kind code from its constructor: kind 0
 * passes a contingency event to the compound header view, kind 1 passes a 3DS banner state to the
 * home fragment, and any other kind submits a paged list to a BindingHolder fragment's adapter.
 * Casts happen only when a value arrives, so a target that does not match its kind fails then.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

import browse.BindingHolder;
import androidx.paging.PagedList;

public final class HomeObserver implements Observer {
   public final int kind;
   public final Object target;

   public HomeObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalCompoundHeaderView.onContingency((PayPalCompoundHeaderView)this.target, (ContingencyEventsModel)newItem);
            break;
         case 1:
            HomeFragment.onThreeDSBanner((HomeFragment)this.target, (ThreeDSTopBanner)newItem);
            break;
         // All kinds above 1 end here and require a BindingHolder target.
         default:
            PagedList listingData = (PagedList)newItem;
            BindingHolder holder = (BindingHolder)this.target;
            holder.fragment.adapter.submitList(listingData);
      }

   }
}
