/*
 * Binds a list of Network objects to poster rows, each showing the network's name and its logo.
 * The logo is loaded with Glide, or a placeholder is shown when the network has no logo path. A
 * tap goes to a StreamingClickListener2 of kind 1, built with the holder and the network. Each
 * holder carries its adapter in outer, so code that receives the holder can reach the repository,
 * selectedNetworkId and the adapter's context.
 */
package networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvofen.R;
import com.norvofen.data.model.networks.Network;
import com.norvofen.ui.streaming.StreamingClickListener2;

import java.util.ArrayList;
import java.util.List;

import adapters.RecommendedAdapter;
import repository.ApiRepository;

/**
 * The networks list (the home screen's networks pop-up); a tap opens the network's titles
 * (StreamingClickListener2 kind 1), paged by selectedNetworkId.
 */
public class NetworksAdapter extends RecyclerView.Adapter<NetworksAdapter.NetworkViewHolder> {

    public final ApiRepository repository;
    public final RecommendedAdapter recommendedAdapter;
    public final MutableLiveData<String> selectedNetworkId = new MutableLiveData<>();
    /**
     * Replaced or filled from outside. getItemCount treats null as empty, but onBindViewHolder
     * reads it directly.
     */
    public List<Network> items = new ArrayList<>();
    /**
     * Optional; when set, onCreateViewHolder stores it as context in place of the parent's
     * context.
     */
    public FragmentActivity activity;
    public Context context;

    public NetworksAdapter(ApiRepository repository, RecommendedAdapter recommendedAdapter) {
        this.repository = repository;
        this.recommendedAdapter = recommendedAdapter;
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This runs again on every holder creation, so context switches to the activity once
        // activity is assigned. The inflater always uses the parent's context either way.
        context = activity != null ? activity : parent.getContext();
        return new NetworkViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkViewHolder holder, int position) {
        Network network = items.get(position);
        holder.title.setText(network.getName());
        // Null and empty logo paths both fall back to the placeholder, so a recycled row does not
        // keep showing an earlier network's logo.
        if (network.getLogoPath() != null && !network.getLogoPath().isEmpty()) {
            Glide.with(holder.image.getContext()).load(network.getLogoPath()).fitCenter().into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_poster);
        }
        // A new listener is made on every bind, so it always carries the network now at this
        // position.
        holder.itemView.setOnClickListener(new StreamingClickListener2(1, holder, network));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final NetworksAdapter outer = NetworksAdapter.this;
        public final ImageView image;
        public final TextView title;

        public NetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.poster_image);
            title = itemView.findViewById(R.id.poster_title);
        }
    }
}
