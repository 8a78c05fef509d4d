/*
 * A RecyclerView adapter of networks, where each row shows a network name over a nested list of
 * its titles. The caller sets context, sourceFactory, adsConfig and owner, and owner must be set
 * before rows bind because observe uses it. onBindViewHolder turns the network id into a string
 * and asks a PagedListFactory built on this adapter for that id's paged titles. It observes the
 * result with owner through a LiveDataObserver of kind 1, which receives the row's inner
 * RecyclerView and holder.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners2.LiveDataObserver;
import repository.ApiRepository;
import util.DataSource;

/**
 * The networks page (layout 1, NetworksFragment): one row per network, each with its titles paged
 * by the network's id (PagedListFactory: sourceFactory's list, adsConfig's pages) into adapter.
 */
public class GenreListFragment extends RecyclerView.Adapter<GenreListFragment.GenreBinder> {

    public Context context;
    public ApiRepository sourceFactory;
    public PagedList.Config adsConfig;
    public LifecycleOwner owner;
    public DataSource adapter = new DataSource();
    /** The network whose titles a row's pop-up pages (StreamActionClickListener's network branch). */
    public final MutableLiveData<String> selectedNetworkId = new MutableLiveData<>();
    public List<Network> items = new ArrayList<>();

    public void setItems(List<Network> items) {
        // A null list becomes an empty one, so getItemCount never dereferences null. A non-null
        // list is kept as given, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GenreBinder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreBinder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreBinder holder, int position) {
        Network network = items.get(position);
        holder.title.setText(network.getName());
        // Each bind builds a fresh factory and adds a fresh observer for this row's network id,
        // tied to owner's lifecycle. For example, network id 7 is requested as "7".
        new PagedListFactory(this).apply(String.valueOf(network.getId()))
                .observe(owner, new LiveDataObserver(1, holder.list, holder));
    }

    public final class GenreBinder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter and its shared fields to anything that holds only the
         * holder.
         */
        public final GenreListFragment fragment = GenreListFragment.this;
        public final TextView title;
        public final RecyclerView list;

        public GenreBinder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.network_title);
            list = itemView.findViewById(R.id.network_list);
        }
    }
}
