/*
 * Shows each paged list of titles that LiveData delivers in a three-column grid. On the first
 * delivery this observer puts a grid layout and its own DataSource adapter on the RecyclerView.
 * Every delivery, the first included, is then passed to that adapter with submitList.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.data.local.entity.Media;

import adapters.GenresAdapter;
import util.DataSource;

/**
 * The language dialog's grid (GenresDialogClickListener): the language's titles, three columns.
 */
public final class GenresPagedListObserver implements Observer<PagedList<Media>> {
    public final GenresAdapter.ViewHolder holder;
    public final RecyclerView recyclerView;
    private final DataSource adapter = new DataSource();

    public GenresPagedListObserver(GenresAdapter.ViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList<Media> list) {
        // The adapter is compared by identity, so setup runs only while another adapter, or none,
        // is attached. Later lists keep the existing layout manager and adapter, and are not
        // replaced.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            recyclerView.setAdapter(adapter);
        }
        adapter.submitList(list);
    }
}
