/*
 * Lists episodes as rows that show only the episode name, and holds state shared by the playback
 * classes in this package. LinkResultCallback and QualityPickListener3 read context and playerRef
 * from it and write the request they build into selectedLink. A click on a row's title goes to
 * EpisodeActionClickListener2, created with 1, the holder and that row's episode.
 */
package app.player.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowSubtitleBinding;
import app.episodes.Episode;
import playback.PlaybackRequest;
import app.settings.AppSettings;
import app.ui.listeners2.EpisodeActionClickListener2;
import com.norvofen.R;
import java.util.List;

public final class SubtitleListAdapter2 extends RecyclerView.Adapter {

    public List<Episode> items;
    /**
     * The playback callbacks cast this to the player activity, so it must be one when a row is
     * clicked.
     */
    public Context context;
    public AppSettings preferences;
    public PlayerRef playerRef;
    /**
     * The request built from the most recent pick; each pick overwrites it.
     */
    public PlaybackRequest selectedLink;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder holder1 = (SubtitleViewHolder) holder;
        // The holder's adapter is this adapter, so this reads the same items list.
        Episode item = holder1.adapter.items.get(position);
        RowSubtitleBinding binding = holder1.binding;
        binding.title.setText(item.getName());
        binding.title.setOnClickListener(new EpisodeActionClickListener2(1, holder1, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSubtitleBinding binding = (RowSubtitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_substitle, parent, false);
        return new SubtitleViewHolder(this, binding);
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        public final SubtitleListAdapter2 adapter;

        public SubtitleViewHolder(SubtitleListAdapter2 adapter, @NonNull RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

}
