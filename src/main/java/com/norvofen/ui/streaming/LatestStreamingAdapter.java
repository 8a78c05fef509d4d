/*
 * Shows a list of Media as poster tiles in a RecyclerView. onCreateViewHolder inflates
 * item_streaming into a StreamingViewHolder. onBindViewHolder fills in the poster, title and VIP
 * badge, then attaches a LatestStreamingClickListener that opens the details screen. items and
 * context are public and must be set by the owner before binding. getItemCount reports 0 while
 * items is null, so no row is bound until then.
 */
package com.norvofen.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemStreamingBinding2;

import app.paging2.ViewUtils;

public class LatestStreamingAdapter extends RecyclerView.Adapter {

    /**
     * The adapter has no setter for this list, so the owner must call a notify method after
     * replacing it.
     */
    public List<Media> items;
    public Context context;



    /**
     * Both start at -1 and are overwritten from color resources on each bind, so they hold real
     * colors only after the first bind.
     */
    public int vipBorderColor = -1;
    public int defaultBorderColor = -1;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemStreamingBinding2 binding;
        // Lets click listeners reach the adapter that created this holder
        public final LatestStreamingAdapter adapter = LatestStreamingAdapter.this;

        public StreamingViewHolder(@NonNull ItemStreamingBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamingViewHolder holder = (StreamingViewHolder) viewHolder;
        // Colors are looked up from the adapter's context on every bind: white for the normal
        // border, red_A700 for the VIP border.
        defaultBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);
        Media media = items.get(position);
        ViewUtils.loadImage(context, media.getPosterPath(), holder.binding.image);

        // Only a premium value of exactly 1 counts as VIP. For example, 0 or 2 gives the white
        // border, empty badge text and a GONE badge.
        holder.binding.image.setBorderColor(media.getPremium() == 1 ? vipBorderColor : defaultBorderColor);
        holder.binding.title.setText(media.getName());
        // A new listener is created on every bind and captures the current media, so a recycled
        // holder opens the item it now shows.
        holder.binding.itemLayout.setOnClickListener(new LatestStreamingClickListener(holder, media));
        holder.binding.vipBadge.setText(media.getPremium() == 1 ? context.getString(R.string.vip) : "");
        // GONE rather than INVISIBLE, so the badge takes up no space on non-VIP tiles.
        holder.binding.vipBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemStreamingBinding2 binding = (ItemStreamingBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_streaming, parent, false, null);
        return new StreamingViewHolder(binding);
    }
}
