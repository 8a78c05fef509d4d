/*
 * Shows each non-null paged list that the fragment's LiveData emits in the given RecyclerView, as
 * a two-column grid backed by the fragment's movies adapter; a null value changes nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import androidx.paging.PagedList;

public final class PosterGridObserver
implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public PosterGridObserver(HomeFragment2 homeFragment2, RecyclerView recyclerView) {
        this.fragment = homeFragment2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object object) {
        PagedList listingData = (PagedList) object;
        HomeFragment2 homeFragment2 = this.fragment;
        if (listingData != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(homeFragment2.requireActivity(), 2);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            // Any existing SpacingDecoration is removed before one is added, so repeated updates
            // don't stack spacing; walking backwards keeps the remaining indexes valid as items
            // are removed.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof SpacingDecoration) recyclerView.removeItemDecorationAt(i);
            }
            // The spacing is 2 dp, converted to pixels for the current display.
            recyclerView.addItemDecoration(new SpacingDecoration(2, ViewUtils.dpToPx(homeFragment2.requireActivity(), 2)));
            // The list is submitted before the adapter is attached, so the grid gets its data
            // together with the adapter.
            homeFragment2.moviesAdapter.submitList(listingData);
            recyclerView.setAdapter(homeFragment2.moviesAdapter);
        }
    }
}
