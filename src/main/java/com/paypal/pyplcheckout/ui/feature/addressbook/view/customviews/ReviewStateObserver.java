/*
 * Applies observed values to one target picked by kind. Kind 0 passes an address review state to
 * static f, and kind 1 submits a paged list to a genre adapter. Any other kind sets up a network
 * fragment's grid and submits the list to it. Null paged lists are ignored in both list kinds.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

import app.playback3.GenreAdapter;

import browse.NetworkSelectListener;
import browse.NetworksSimpleFragment;

public final class ReviewStateObserver implements Observer {
    // Selects which target receives the observed value.
    public final int kind;
    public final Object target;

    public ReviewStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalNewShippingAddressReviewView.f((PayPalNewShippingAddressReviewView) this.target, (AddressReviewState) obj);
                return;
            case 1:
                PagedList data = (PagedList) obj;
                if (data != null) {
                    ((GenreAdapter) this.target).submitList(data);
                    return;
                }
                return;
            default:
                PagedList data2 = (PagedList) obj;
                NetworkSelectListener self = (NetworkSelectListener) this.target;
                if (data2 != null) {
                    NetworksSimpleFragment fragment = self.fragment;
                    // Each non-null list sets a fresh 4-column grid layout manager. It also adds a
                    // SpacingDecoration built from 3 and a 0 dp size converted to pixels, and
                    // keeps up to 12 off-screen item views cached.
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 4));
                    RecyclerView.ItemDecoration decoration = new SpacingDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0));
                    fragment.binding.recyclerView.addItemDecoration(decoration);
                    fragment.binding.recyclerView.setItemViewCacheSize(12);
                    // The list is handed to the fragment's adapter before that adapter is attached
                    // to the RecyclerView.
                    fragment.adapter.submitList(data2);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    return;
                }
                return;
        }
    }
}
