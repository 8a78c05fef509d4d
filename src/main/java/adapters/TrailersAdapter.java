/*
 * Keeps trailers as two parallel lists indexed by row. add() appends a pair and inserts one row,
 * and a tapped title starts YoutubePlayer with that row's video id.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.ui.player.activities.YoutubePlayer;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RowSubstitleBinding;
import app.databinding.RowSubtitleBinding;

/**
 * Trailer rows (title and YouTube id); a tap plays the trailer in YoutubePlayer ("link" extra).
 */
public final class TrailersAdapter extends RecyclerView.Adapter<TrailersAdapter.TrailerViewHolder> {

    /**
     * titles and videoIds must stay the same length, with index i describing row i; add() is the
     * only method here that grows them.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<String> videoIds = new ArrayList<>();

    public void add(String title, String videoId) {
        titles.add(title);
        videoIds.add(videoId);
        // The new row's position is the last index; for example, the third add inserts at 2.
        notifyItemInserted(titles.size() - 1);
    }

    @NonNull
    @Override
    public TrailerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrailerViewHolder(RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrailerViewHolder holder, int position) {
        holder.binding.title.setText(titles.get(position));
        // Captured at bind time, so the listener opens this row's id even after later adds.
        String videoId = videoIds.get(position);
        holder.binding.title.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), YoutubePlayer.class);
            intent.putExtra("link", videoId);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static final class TrailerViewHolder extends RecyclerView.ViewHolder {
        public final RowSubstitleBinding binding;

        public TrailerViewHolder(RowSubstitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
