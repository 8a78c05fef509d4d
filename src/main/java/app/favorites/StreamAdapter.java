/*
 * RecyclerView adapter listing saved Stream items, each row showing a title and poster with a play
 * button and an info button. The adapter owns the repository, the settings and a composite of
 * disposables that the row listeners reach through each holder's adapter field. The info button
 * goes through StreamActionClickListener action 0 to fetch details. Removal work started by
 * RemoveStreamClickListener is added to the composite.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Stream;

import app.databinding.ItemStreamingBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.paging2.ViewUtils;
import repository.ApiRepository;
import app.settings.AppSettings;

import java.util.List;

public final class StreamAdapter extends RecyclerView.Adapter {
    /**
     * Read by the info action for the API key sent with the details request.
     */
    public final AppSettings dataSource;
    /**
     * Assigned from outside; poster loading and the details screen launch both use it, so it must
     * be set before binding.
     */
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiRepository repository;
    /**
     * Null gives a count of 0, so no rows bind until a list is assigned.
     */
    public List<Stream> streams;

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingBinding binding;
        /**
         * Captures the enclosing adapter so listeners given only a holder can reach its
         * repository, settings, disposables and context.
         */
        public final StreamAdapter adapter = StreamAdapter.this;

        public StreamViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StreamAdapter(ApiRepository repository, AppSettings appSettings) {
        this.repository = repository;
        this.dataSource = appSettings;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Stream> list = this.streams;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamViewHolder streamViewHolder = (StreamViewHolder) viewHolder;
        // Listeners are replaced on each bind so a recycled holder acts on the stream now at this
        // position.
        Stream stream = this.streams.get(position);
        ItemStreamingBinding itemStreamingBinding = streamViewHolder.binding;
        itemStreamingBinding.title.setText(stream.getName());
        itemStreamingBinding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(streamViewHolder, stream, 1));
        itemStreamingBinding.infoButton.setOnClickListener(new StreamActionClickListener(0, streamViewHolder, stream));
        ViewUtils.loadImage(this.context, stream.getPosterPath(), itemStreamingBinding.poster);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingId = ItemStreamingBinding.BINDING_ID;
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return new StreamViewHolder((ItemStreamingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming_home, viewGroup, false, null));
    }
}
