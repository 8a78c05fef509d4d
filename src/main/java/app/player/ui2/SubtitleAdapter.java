/*
 * Lists an episode's video sources as text rows labelled "label - server". Each row is wired to
 * OptionClickListener2 with action 1, its holder and its episode. The adapter's fields are set
 * from outside. LinkFetchCallback and QualitySelectListener write playbackRequest when a source is
 * played, and they cast context and host to EasyPlexMainPlayer.
 */
package app.player.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import app.databinding.RowSubstitleBinding;
import app.episodes.Episode;
import playback.PlaybackRequest;
import app.settings.AppSettings;
import app.ui.listeners2.OptionClickListener2;

import java.util.List;

public final class SubtitleAdapter
extends RecyclerView.Adapter {
    public List<Episode> items;
    public PlaybackRequest playbackRequest;
    public PlayerCallback host;
    public AppSettings settings;
    public Context context;

    @Override
    public final int getItemCount() {
        // A null items list counts as empty, so no rows show until items is assigned.
        List<Episode> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int n) {
        SubtitleViewHolder holder = (SubtitleViewHolder) viewHolder;
        Episode episode = holder.adapter.items.get(n);
        RowSubstitleBinding binding = holder.binding;
        // Label 720p on server S1 reads "720p - S1"; a null part appears as the text "null"
        // through string concatenation.
        binding.labelText.setText(episode.getLabel() + " - " + episode.getServer());
        OptionClickListener2 listener = new OptionClickListener2(1, holder, episode);
        binding.labelText.setOnClickListener(listener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int n) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowSubstitleBinding binding = (RowSubstitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, viewGroup, false, null);
        return new SubtitleViewHolder(binding);
    }

    public final class SubtitleViewHolder
    extends RecyclerView.ViewHolder {
        public final SubtitleAdapter adapter;
        public final RowSubstitleBinding binding;

        public SubtitleViewHolder(@NonNull RowSubstitleBinding binding) {
            super(binding.getRoot());
            // Holds the outer adapter so click handlers can reach its context, host and
            // playbackRequest.
            this.adapter = SubtitleAdapter.this;
            this.binding = binding;
        }
    }

}
