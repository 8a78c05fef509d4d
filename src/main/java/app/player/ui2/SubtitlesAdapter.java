/*
 * Lists subtitle tracks, one row each showing the track's language. Tapping a row hands its url,
 * language and label to a SubtitleDownloadClickListener bound with the holder. The public fields
 * are filled from outside, since no constructor sets them.
 */
package app.player.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowSubtitleBinding;
import subtitles.TrackItem;

import java.util.List;

public final class SubtitlesAdapter extends RecyclerView.Adapter {

    public Context context;

    public PlayerHost clickListener;

    public String language;

    /**
     * Until items is assigned, getItemCount reports 0, so no row is bound.
     */
    public List<TrackItem> items;

    public final int getItemCount() {
        List<TrackItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @RequiresApi(api = 24)

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SubtitleViewHolder holder = (SubtitleViewHolder) viewHolder;
        // adapter is this adapter, so the row reads the same items list the count came from.
        TrackItem subtitle = holder.adapter.items.get(position);
        // Values are read at bind time and kept by the listener, so a tap uses the track shown in
        // that row.
        String lastSubtitleTitle = subtitle.getLabel();
        String lastSubtitleLanguageName = subtitle.getLanguage();
        String lastSubtitleUrl = subtitle.getUrl();
        RowSubtitleBinding binding = holder.binding;
        binding.subtitleLanguage.setText(subtitle.getLanguage());
        SubtitleDownloadClickListener listener = new SubtitleDownloadClickListener(holder, subtitle, lastSubtitleUrl, lastSubtitleLanguageName, lastSubtitleTitle);
        binding.subtitleLanguage.setOnClickListener(listener);
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        // Adapter that created this holder, used by the click listeners
        public final SubtitlesAdapter adapter = SubtitlesAdapter.this;
        public SubtitleViewHolder(@NonNull RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView adds the row itself.
        RowSubtitleBinding binding = RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubtitleViewHolder(binding);
    }
}
