/*
 * Shows each new paged list of titles in a RecyclerView. On the first list it gives the view a
 * three-column grid and this observer's own DataSource adapter; every later list is only submitted
 * to that same adapter.
 */
package networks;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.data.local.entity.Media;

import util.DataSource;

/**
 * The networks pop-up's grid: a network's titles, three columns, in the dialog's list.
 */
public final class NetworkGenresObserver implements Observer<PagedList<Media>> {
    public final NetworksAdapter.NetworkViewHolder holder;
    public final RecyclerView recyclerView;
    private final DataSource adapter = new DataSource();

    public NetworkGenresObserver(NetworksAdapter.NetworkViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList<Media> list) {
        // The identity check means the layout manager and adapter are set only once, so later
        // pages don't rebuild the grid.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            recyclerView.setAdapter(adapter);
        }
        adapter.submitList(list);
    }
}
