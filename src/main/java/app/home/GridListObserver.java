/*
 * Shows each non-null paged list it observes in a three-column grid. It sets a GridLayoutManager
 * and a spacing decoration on the RecyclerView, submits the list to the ContentPresenter, and then
 * attaches that adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentPresenter;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

public final class GridListObserver implements Observer {
    public final RecyclerView recyclerView;
    public final ContentPresenter adapter;
    public final HomeFragment2 fragment;

    public GridListObserver(HomeFragment2 fragment, RecyclerView recyclerView, ContentPresenter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object listingDataObject) {
        PagedList listingData = (PagedList) listingDataObject;

        // A null emission is ignored, and the previous layout and list stay in place.
        if (listingData == null) {
            return;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.requireActivity(), 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // A span count of 3 matches the three columns of the layout manager. The spacing is 0 dp
        // converted to pixels, which gives 0.
        this.recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));

        PagedListAdapter listAdapter = this.adapter;
        listAdapter.submitList(listingData);
        this.recyclerView.setAdapter(listAdapter);
    }
}
