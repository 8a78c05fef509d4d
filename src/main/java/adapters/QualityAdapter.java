/*
 * Lists MediaSource2 qualities as text rows, each showing its quality field. A tap on the label
 * calls the listener with that quality and its current adapter position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RowSubstitleBinding;
import app.databinding.RowSubtitleBinding;
import app.sources.MediaSource2;

/**
 * The qualities of a resolved link as rows; a tap hands the quality to the listener.
 */
public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    public interface OnQualityClickListener {
        void onQualityClick(MediaSource2 quality, int position);
    }

    public final List<MediaSource2> items = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    public OnQualityClickListener listener;

    public void setItems(List<MediaSource2> qualities) {
        // Copies into the adapter's own list, so later changes to the caller's list do not show;
        // null clears all rows.
        items.clear();
        if (qualities != null) {
            items.addAll(qualities);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QualityViewHolder(RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QualityViewHolder holder, int position) {
        MediaSource2 quality = items.get(position);
        holder.binding.labelText.setText(quality.quality);
        holder.binding.labelText.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, not bind time, so it follows moves. It is
                // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                listener.onQualityClick(quality, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final RowSubstitleBinding binding;

        public QualityViewHolder(RowSubstitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
