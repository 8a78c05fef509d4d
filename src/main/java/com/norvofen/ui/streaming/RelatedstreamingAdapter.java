/*
 * Shows related Media as poster tiles using the same item_streaming layout as the latest list, but
 * without a VIP badge; the premium flag only changes the border color. Each tile's click listener
 * receives the image view's context, which RelatedStreamingClickListener finishes as an Activity.
 * items and context must be set by the owner, and a null items list gives zero rows.
 */
package com.norvofen.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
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

public class RelatedstreamingAdapter extends RecyclerView.Adapter {

    public List<Media> items;
    public Context context;

    /**
     * Both stay at -1 until the first bind overwrites them with resource colors.
     */
    public int vipBorderColor = -1;
    public int defaultBorderColor = -1;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemStreamingBinding2 binding;

        public StreamingViewHolder(@NonNull ItemStreamingBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamingViewHolder holder = (StreamingViewHolder) viewHolder;
        // position comes from RecyclerView and is always below getItemCount, so it indexes items
        // directly.
        Media media = items.get(position);
        ViewUtils.loadImage(context, media.getPosterPath(), holder.binding.image);
        defaultBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);
        // A premium value of 1 selects red_A700; any other value selects white.
        holder.binding.image.setBorderColor(media.getPremium() == 1 ? vipBorderColor : defaultBorderColor);
        holder.binding.title.setText(media.getName());
        // The image's context is the parent's context used for inflation, not the adapter's
        // context field.
        holder.binding.itemLayout.setOnClickListener(new RelatedStreamingClickListener(holder.binding.image.getContext(), media));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context ties each view, and therefore the click listener's
        // context, to the hosting screen.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding2 binding = (ItemStreamingBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_streaming, parent, false, null);
        return new StreamingViewHolder(binding);
    }
}
