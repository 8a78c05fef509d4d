/*
 * Pages Media into two-line poster tiles. Each bind fills in the poster, title, border color and
 * VIP badge, then attaches a GenreItemClickListener that holds the holder and its Media. The item
 * count comes from the paged list rather than from a field, and context is fixed at construction.
 */
package com.norvofen.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.databinding.ItemStreamingTwoLinesBinding;

import app.paging2.ViewUtils;

/**
 * Adapter whose items are diffed with DIFF_CALLBACK and read with getItem(position).
 */
public class StreamingGenresAdapter extends PagedListAdapter {

    /**
     * Two items are the same row when their ids are equal. A row whose id is kept but whose equals
     * check fails is rebound in place rather than treated as a new item.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The ids are compared with equals rather than ==, so boxed or string ids compare by
            // value.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;

    public StreamingGenresAdapter(Context context) {
        // Every instance of this adapter shares the same stateless callback, because it is static.
        super(DIFF_CALLBACK);
        this.context = context;
    }


    public int vipBorderColor = -1;
    public int defaultBorderColor = -1;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The cast is needed because the adapter is declared with the raw PagedListAdapter type,
        // so getItem returns Object.
        Media media = (Media) getItem(position);
        // Colors are resolved from context on every bind; the -1 defaults last only until the
        // first bind.
        defaultBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);
        ItemStreamingTwoLinesBinding binding = holder.binding;
        ViewUtils.loadImage(context, media.getPosterPath(), binding.image);

        // premium == 1 picks red_A700. For example, premium 0 gives the white border, empty badge
        // text and a GONE badge.
        binding.image.setBorderColor(media.getPremium() == 1 ? vipBorderColor : defaultBorderColor);
        binding.title.setText(media.getName());
        // A fresh listener is created on every bind and tied to the Media this recycled holder now
        // shows.
        binding.itemLayout.setOnClickListener(new GenreItemClickListener(holder, media));
        binding.vipBadge.setText(media.getPremium() == 1 ? context.getString(R.string.vip) : "");
        binding.vipBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemStreamingTwoLinesBinding binding = (ItemStreamingTwoLinesBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.item_streaming_twolines, parent, false, null);
        return new ItemViewHolder(binding);
    }

    /**
     * An inner class, so adapter refers to the instance that created the holder, letting code that
     * holds only the holder reach it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemStreamingTwoLinesBinding binding;
        public final StreamingGenresAdapter adapter = StreamingGenresAdapter.this;

        public ItemViewHolder(@NonNull ItemStreamingTwoLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
