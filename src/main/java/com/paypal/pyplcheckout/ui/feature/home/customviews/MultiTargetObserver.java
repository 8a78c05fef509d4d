/*
 * LiveData observer whose kind code, fixed at construction, selects one of five handlers. Kinds 0
 * to 2 forward a Boolean or a navigation event to the continue button, the policies link view or
 * the home fragment; kind 3 fills an anime details screen's related list from a home content
 * value; any other kind submits a paged list to a BindingHolder fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import browse.BindingHolder;
import app.home2.HomeContent;
import androidx.paging.PagedList;
import app.playback3.RelatedAdapter;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

public final class MultiTargetObserver implements Observer {
   public final int kind;
   public final Object target;

   public MultiTargetObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalContinueButton.onLoadingChanged((PayPalContinueButton)this.target, (Boolean)newItem);
            break;
         case 1:
            PayPalPoliciesAndRightsLinkView.setEnabledState((PayPalPoliciesAndRightsLinkView)this.target, (Boolean)newItem);
            break;
         case 2:
            HomeFragment.onAddCardNavigation((HomeFragment)this.target, (AddCardNavigation)newItem);
            break;
         case 3:
            HomeContent content = (HomeContent)newItem;
            AnimeDetailsActivity animeDetails = (AnimeDetailsActivity)this.target;
            RelatedAdapter relatedAdapter = animeDetails.relatedAdapter;
            // The items are replaced before notifyDataSetChanged, so the item count checked below
            // already reflects the new list.
            relatedAdapter.items = content.getRelateds();
            relatedAdapter.notifyDataSetChanged();
            // The recycler setup from here on runs on every emission, not only the first.
            animeDetails.binding.relatedRecycler.setAdapter(animeDetails.relatedAdapter);
            // Fixed size tells the RecyclerView that its own size does not depend on adapter
            // contents, so item changes do not re-measure the recycler itself.
            animeDetails.binding.relatedRecycler.setHasFixedSize(true);
            // Nested scrolling is turned off so that an enclosing scroll container, if any,
            // handles the scrolling.
            animeDetails.binding.relatedRecycler.setNestedScrollingEnabled(false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means items are not
            // reversed, so related titles scroll sideways from the start.
            animeDetails.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(animeDetails, 0, false));
            animeDetails.binding.relatedRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(animeDetails, 0)));
            // The empty view shows only when the adapter reports zero items, and is hidden
            // otherwise.
            if (animeDetails.relatedAdapter.getItemCount() == 0) {
               animeDetails.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
               animeDetails.binding.emptyView.setVisibility(View.GONE);
            }
            break;
         default:
            PagedList listingData = (PagedList)newItem;
            BindingHolder holder = (BindingHolder)this.target;
            holder.fragment.adapter.submitList(listingData);
      }

   }
}
