/*
 * A RecyclerView adapter that lists Episode entries as server and name rows with a premium badge.
 * Tapping a title passes the holder and the episode to MultiActionClickListener with action 1. Its
 * public fields are set from outside, not in a constructor: items feeds the list, while
 * QualityCallbackForPlayer reads context and playerHost and both reads and writes request.
 */
package app.player.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import java.util.List;

import app.databinding.RowSubstitleBinding;
import app.episodes.Episode;
import app.settings.AppSettings;
import playback.PlaybackRequest;

public final class SubtitleListAdapter extends RecyclerView.Adapter {

    public Context context;

    public PlayerCallbacks playerHost;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<Episode> items;

    public PlaybackRequest request;

    public AppSettings adConfig;

    @Override
    public final int getItemCount() {
        List<Episode> items = this.items;
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SubtitleViewHolder viewHolder2 = (SubtitleViewHolder) holder;
        // Items are read through the holder's outer adapter, which is this adapter.
        final List<Episode> items = viewHolder2.getOuter().items;
        final Episode episode = items.get(position);
        final RowSubstitleBinding binding = viewHolder2.binding;
        // Row text is "server - name"; for example, server "S1" and name "Ep 1" give "S1 - Ep 1".
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(episode.getServer());
        stringBuilder.append(" - ");
        stringBuilder.append(episode.getName());
        binding.title.setText(stringBuilder.toString());
        // Only a premium value of 1 shows the badge. Any other value hides it, which also clears
        // the badge on a recycled row.
        if (episode.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }
        MultiActionClickListener listener = new MultiActionClickListener(1, viewHolder2, episode);
        binding.title.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = RowSubstitleBinding.CLASS_INIT;
        return new SubtitleViewHolder((RowSubstitleBinding) ViewDataBinding.inflateInternal(from, R.layout.row_substitle, parent, false, null));
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {

        public final RowSubstitleBinding binding;

        public SubtitleViewHolder(@NonNull RowSubstitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SubtitleListAdapter getOuter() {
            return SubtitleListAdapter.this;
        }
    }
}
