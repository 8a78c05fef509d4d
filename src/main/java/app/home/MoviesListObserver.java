/*
 * LiveData observer that, on each paged list, lays out the recycler view as a three-column grid
 * and shows the list through the fragment's dataSource adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import androidx.paging.PagedList;

public final class MoviesListObserver implements Observer {
   public final RecyclerView recyclerView;
    public final HomeFragment2  fragment;

    public MoviesListObserver(HomeFragment2 home, RecyclerView recyclerView) {
        this.fragment = home;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object t) {
        PagedList data = (PagedList) t;
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The column count given to SpacingDecoration must match the grid's span count of 3, and
        // the spacing here converts 0 dp.
        recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
        // The data is set before the adapter is attached, so the recycler has the new list as soon
        // as it binds.
        fragment.dataSource.setData(data);
        recyclerView.setAdapter(fragment.dataSource);
    }
}
