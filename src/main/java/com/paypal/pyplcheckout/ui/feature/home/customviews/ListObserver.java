/*
 * LiveData observer that dispatches on the kind code set at construction. Kinds 0 and 1 forward a
 * contingency event or a Boolean to the continue button or the snapping recycler view, kind 2
 * loads folder suggestions into a download dialog's spinner and selects the current save path, and
 * any other kind submits a paged list to a BindingHolder fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import java.util.List;

import browse.BindingHolder;
import downloads.AddDownloadDialog;
import androidx.paging.PagedList;
import search.SuggestionItem;

public final class ListObserver implements Observer {
   public final int kind;
   public final Object target;

   public ListObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalContinueButton.onContingency((PayPalContinueButton)this.target, (ContingencyEventsModel)newItem);
            break;
         case 1:
            PayPalSnappingRecyclerView.setEnabledState((PayPalSnappingRecyclerView)this.target, (Boolean)newItem);
            break;
         case 2:
            List items = (List)newItem;
            final AddDownloadDialog dialog = (AddDownloadDialog)this.target;
            String selectedFolder = dialog.viewModel.state.savePath;
            // idx stays -1 when no item's text equals the save path, or when the path is null and
            // the search is skipped.
            int idx = -1;
            if (selectedFolder != null) {
               for (int i = 0; i < items.size(); i++) {
                  if (selectedFolder.equals(((SuggestionItem)items.get(i)).text)) {
                     idx = i;
                     break;
                  }
               }
            }

            // A save path missing from the list is appended as a selected suggestion so the
            // spinner can show it: for items [A, B] and path C, C is added at index 2. The
            // incoming list itself is modified.
            if (idx < 0 && selectedFolder != null) {
               SuggestionItem sug = new SuggestionItem(selectedFolder);
               sug.selected = true;
               items.add(sug);
               idx = items.size() - 1;
            }

            dialog.items.clear();
            dialog.items.addAll(items);
            // With a null save path idx is still -1 when it reaches setSelection.
            dialog.binding.categorySpinner.setSelection(idx);
            break;
         default:
            PagedList listingData = (PagedList)newItem;
            final BindingHolder holder = (BindingHolder)this.target;
            holder.fragment.adapter.submitList(listingData);
      }

   }
}
