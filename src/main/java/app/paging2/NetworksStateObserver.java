/*
 * Binds the networks page's list each time the observed data changes. For kind 1 it reads the
 * GenresByID value and toggles the empty text. It then fills the row adapter's context, filter,
 * paging config and lifecycle owner, reattaches the adapter to the recycler view and hands it the
 * networks. Any other kind does nothing.
 */
package app.paging2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvofen.data.model.genres.GenresByID;

import browse.GenreListFragment;
import browse.NetworksFragment;

/**
 * Observer picked by kind: 1 the networks page's networks (NetworksFragment, layout 1): one row per
 * network with its titles; none shows the empty text.
 */
public final class NetworksStateObserver implements Observer<Object> {

    public final Object target;
    public final int kind;

    public NetworksStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 1) {
            return;
        }
        // For kind 1, target must be a NetworksFragment and value a GenresByID, or these casts
        // throw.
        NetworksFragment fragment = (NetworksFragment) target;
        GenresByID networks = (GenresByID) value;
        // A null value, a null list and an empty list all count as empty: the empty text shows and
        // the rows get null.
        boolean empty = networks == null || networks.getNetworks() == null || networks.getNetworks().isEmpty();
        fragment.binding.noResults.setVisibility(empty ? View.VISIBLE : View.GONE);
        GenreListFragment rows = fragment.adapter;
        rows.context = fragment.requireActivity();
        rows.sourceFactory = fragment.filter;
        rows.adsConfig = ViewUtils.pagingConfig;
        rows.owner = fragment.getViewLifecycleOwner();
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.binding.recyclerView.setAdapter(rows);
        rows.setItems(empty ? null : networks.getNetworks());
    }
}
