/*
 * Routes each LiveData value to one of three unrelated targets, chosen by the kind code fixed in
 * the constructor, and casts the Object target only when a value arrives. Kind 0 sets the top
 * banner view's visibility from a Boolean, kind 1 fills a holder fragment's movie adapter with a
 * paged list, and every other kind submits a paged list to a section listener's fragment adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import browse.SectionSelectListener;
import app.favorites.ContentHolder;
import androidx.paging.PagedList;

public final class BannerObserver implements Observer {
   public final int kind;
   public final Object target;

   public BannerObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalTopBannerView.setVisibleFlag((PayPalTopBannerView)this.target, (Boolean)newItem);
            break;
         case 1:
            PagedList contentData = (PagedList)newItem;
            ContentHolder holder = (ContentHolder)this.target;
            holder.fragment.movieAdapter.setItems(contentData);
            break;
         // Any kind other than 0 and 1 falls here, so the target must then be a
         // SectionSelectListener or the cast throws.
         default:
            PagedList sectionData = (PagedList)newItem;
            SectionSelectListener listener = (SectionSelectListener)this.target;
            listener.fragment.adapter.submitList(sectionData);
      }

   }
}
