/*
 * Pages Media into single-title poster tiles. It diffs by id and then equals, like the genre list,
 * but uses the item_streaming layout and shows no VIP badge; premium only changes the border.
 * Construction requires a FragmentActivity, which is kept as the context for image loading and
 * color lookup. The holder passed to each GenreHomeItemClickListener carries this adapter.
 */
package com.norvofen.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.databinding.ItemStreamingBinding2;

import app.paging2.ViewUtils;

public class StreamingGenresHomeAdapter extends PagedListAdapter {

    public final Context context;
    /**
     * Both stay at -1 until the first bind sets them from resources.
     */
    public int vipBorderColor = -1;
    public int defaultBorderColor = -1;

    /**
     * Ids decide whether two entries are the same row; equals decides whether a kept row must be
     * rebound.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Takes a FragmentActivity rather than any Context, so this adapter can only be built from an
     * activity.
     */
    public StreamingGenresHomeAdapter(FragmentActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;

    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The cast is needed because the raw PagedListAdapter type makes getItem return Object.
        Media media = (Media) getItem(position);
        ItemStreamingBinding2 binding = holder.binding;
        ViewUtils.loadImage(context, media.getPosterPath(), binding.image);
        defaultBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);
        // A premium value of 1 selects red_A700; any other value, such as 0, selects white.
        binding.image.setBorderColor(media.getPremium() == 1 ? vipBorderColor : defaultBorderColor);
        binding.title.setText(media.getName());
        // A new listener is created on every bind, so clicks always refer to the Media now shown
        // in this holder.
        binding.itemLayout.setOnClickListener(new GenreHomeItemClickListener(holder, media));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemStreamingBinding2 binding = (ItemStreamingBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_streaming, parent, false, null);
        return new ItemViewHolder(binding);
    }

    /**
     * An inner class, so each holder exposes the adapter that created it through adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemStreamingBinding2 binding;
        public final StreamingGenresHomeAdapter adapter = StreamingGenresHomeAdapter.this;

        public ItemViewHolder(@NonNull ItemStreamingBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
