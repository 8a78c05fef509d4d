/*
 * Shows a paged list of titles as poster rows inside the player and switches playback to the
 * tapped title. Rows are inflated from a binding and bound from getItem. A tap hides the player's
 * genres layout and fetches the title's details on an IO thread. Back on the main thread, a
 * playback request is built from the first video of those details and handed to the player. The
 * fetch's subscription is added to the player's disposables collection.
 */
package app.player.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import app.databinding.RowPlayerMoviesListBinding;
import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import playback.PlaybackRequest;

/**
 * The titles of the genre picked in the player's genres panel, page by page. A tap closes the
 * panel and shows the title's sources (the player's server switch for that title).
 */
public final class PlayerMediaAdapter extends PagedListAdapter<Media, PlayerMediaAdapter.MediaViewHolder> {

    /**
     * Rows are matched by id; two Media with equal ids but unequal contents rebind the same row
     * instead of being treated as a move.
     */
    private static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media a, @NonNull Media b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media a, @NonNull Media b) {
            return a.equals(b);
        }
    };

    public final Context context;
    public final EasyPlexMainPlayer player;
    public final AdsSession session;
    public final AppSettings settings;
    public final AdsSession tokenManager;

    public PlayerMediaAdapter(Context context, EasyPlexMainPlayer player, AdsSession session, AppSettings settings,
                              AdsSession tokenManager) {
        // DIFF lets the paged list work out which rows changed when a new page list is submitted.
        super(DIFF);
        this.context = context;
        this.player = player;
        this.session = session;
        this.settings = settings;
        this.tokenManager = tokenManager;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(RowPlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = getItem(position);
        // getItem returns null for a placeholder whose page is not loaded yet; such a row keeps
        // whatever poster and click listener it had until the item arrives.
        if (media == null) {
            return;
        }
        ViewUtils.loadImage(context, media.getPosterPath(), holder.binding.posterImage);
        holder.binding.clickTarget.setOnClickListener(v -> {
            // player may be null, since the constructor accepts any value; a tap then does
            // nothing.
            if (player != null) {
                player.binding.genresLayout.setVisibility(View.GONE);
                play(media);
            }
        });
    }

    /** Plays the title's first source (its details are fetched for the sources). */
    private void play(Media media) {
        // The API key is read on each tap, so a settings change applies to the next fetch.
        String key = settings.getSettings().apiKey;
        player.disposables.add(player.mediaRepository.apiService.getMovieDetails(media.getId(), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    // A title with no videos only shows a toast; the current playback is left as
                    // it was.
                    if (details.getVideos() == null || details.getVideos().isEmpty()) {
                        Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the first video is used: a title with three videos plays from the
                    // server and link of videos[0].
                    Episode link = details.getVideos().get(0);
                    PlaybackRequest request = PlaybackRequest.create(details.getId(), null, link.getServer(), "0",
                            details.getTitle(), link.getLink(), details.getPosterPath(), null, null, null, null, null,
                            null, null, null, null, details.getPremium(), 0, details.getImdbId(), details.getPosterPath(),
                            0, 0, null, null, 0f, null, null, 0);
                    // The request is stored as the player's current media before playMedia, so the
                    // player sees the new title as current while it starts.
                    player.currentMedia = request;
                    player.playMedia(request);
                }, error -> Toast.makeText(context, R.string.error_loading, Toast.LENGTH_SHORT).show()));
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;

        public MediaViewHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
