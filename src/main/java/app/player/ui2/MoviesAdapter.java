/*
 * Shows a list of media posters and starts playback for a chosen one. The first bind sets up an
 * interstitial for whichever ad network the settings name, and the adInitialized flag stops later
 * binds from repeating that until a detach or a playback start clears it. StreamCheckObserver
 * calls startPlayback once its checks pass; startPlayback saves history and resume position, then
 * offers a server list or sends the first video to an embed screen, the quality picker, or
 * playWithSource. The context and host must be the player activity, since both are cast to it.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import app.databinding.RowPlayerMoviesListBinding;
import app.details.DetailsClickListener;
import app.paging2.AdConstants;
import app.paging2.ViewUtils;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;
import playback.PlaybackRequest;
import app.episodes.Episode;
import repository.ApiRepository;
import app.quality.QualityPicker;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MoviesAdapter extends androidx.recyclerview.widget.ListAdapter<Media, MoviesAdapter.MovieViewHolder> {

    /**
     * Rows count as the same item when their ids are equal, and are redrawn when equals reports a
     * change.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    public final PlayerHost host;

    /**
     * StreamCheckObserver passes this one to e0_2.d to pick the premium and unlock paths.
     */
    public final AdsSession prefsProvider;

    public final AppSettings settings;
    /**
     * StreamCheckObserver calls getAuthInfo on this one before premium playback.
     */
    public final AdsSession sessionTracker;
    public final ApiRepository downloadHelper;

    /**
     * Set true once ad setup has run from a bind; both detach callbacks and startPlayback reset
     * it, so the next bind runs setup again.
     */
    public boolean adInitialized = false;
    /**
     * Name of the last genre of the media most recently started on the direct path; goes into the
     * playback request and stays unchanged when a media has no genres.
     */
    public String genreName;


    /**
     * Stored by position: model becomes prefsProvider and network becomes sessionTracker, so
     * swapping the two AdsSession arguments changes which one the premium checks read.
     */
    public MoviesAdapter(Context context, PlayerHost host, AdsSession model, AppSettings apiService, AdsSession network, ApiRepository api) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.prefsProvider = model;
        this.settings = apiService;
        this.sessionTracker = network;
        this.downloadHelper = api;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        RowPlayerMoviesListBinding binding = RowPlayerMoviesListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        Media item = getItem(position);

        // A null entry at this position throws NullPointerException before anything is drawn.
        Objects.requireNonNull(item);

        ViewUtils.loadImage(context, item.getPosterPath(), holder.binding.moviePoster);
        // Example: with adNetwork equal to the vungle string, the first bind loads the Vungle
        // placement and sets the flag; later binds skip this block.
        if (!adInitialized) {
            String adProvider = settings.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adProvider)) {
                Vungle.loadAd(settings.getSettings().getVunglePlacement(), new VungleNoOpPlayCallback());
            } else if (context.getString(R.string.applovin).equals(adProvider)) {
                // The AppLovin, IronSource and Appodeal branches cast the context to the player
                // activity, so any other context type throws ClassCastException.
                MaxInterstitialAd interstitial = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
                interstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adProvider) && settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adProvider) && settings.getSettings().getAppodealAppKey() != null) {
                // The ad type value 3 is the same one both detach callbacks pass to
                // Appodeal.destroy.
                Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback2());
            }
            adInitialized = true;
        }
        holder.binding.movieCard.setOnClickListener(new DetailsClickListener(3, holder, item));
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0;
        public final RowPlayerMoviesListBinding binding;
        // Adapter that created this holder, used by the click listeners and observers
        public final MoviesAdapter owner = MoviesAdapter.this;
        public final MoviesAdapter adapter = MoviesAdapter.this;
        public MovieViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Reset status iklan saat layar ditinggalkan
        adInitialized = false;
        // With the flag cleared and Appodeal destroyed, the next bind calls Appodeal.initialize
        // again.
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MovieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each row that leaves the window, so scrolling alone clears the flag and lets
        // the next bind rerun ad setup.
        adInitialized = false;
        Appodeal.destroy(3);
    }



    /**
     * Fixed order: reset the ad flag, hide the ad view, save history and resume position, then
     * choose a source.
     */
    public static void startPlayback(MoviesAdapter adapter, Media media) {

        adapter.adInitialized = false;

        ((EasyPlexMainPlayer) adapter.host).hideAdView();



        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) adapter.context;

        easyPlexMainPlayer.saveHistory();

        easyPlexMainPlayer.saveResumePosition();

        // With server selection on, the user picks among all videos; otherwise only the first
        // video is used.
        if (adapter.settings.getSettings().getServerDialogSelection() == 1) {

            // Labels match the videos list index for index. Example: servers A and B with
            // languages EN and FR and showLanguage 1 give "A - EN" and "B - FR".
            String[] tempEpisodeTitles = new String[media.getVideos().size()];

            for (int x = 0; x < media.getVideos().size(); x++) {

                if (adapter.settings.getSettings().getShowLanguage() == 1) {

                    tempEpisodeTitles[x] = media.getVideos().get(x).getServer() + " - " +

                            (media.getVideos().get(x)).getLanguage();

                } else {

                    tempEpisodeTitles[x] = media.getVideos().get(x).getServer();

                }

            }



            AlertDialog.Builder mediaQualities = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);

            mediaQualities.setTitle(adapter.context.getString(R.string.select_qualities));

            mediaQualities.setCancelable(true);



            mediaQualities.setItems(tempEpisodeTitles, new OptionClickListener(adapter, media, 0));

            mediaQualities.show();

        } else {   // Check if Direct url or other Url

            // Header and user agent are static globals written only when non-empty, so an empty
            // value keeps whatever an earlier media stored.
            if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty()) {

                AdConstants.customHeader = media.getVideos().get(0).getHeader();

            }



            if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {

                AdConstants.customUserAgent = media.getVideos().get(0).getUserAgent();

            }



            // Needs at least one video; StreamCheckObserver stops an empty list with the no-stream
            // dialog before this runs.
            String tempMediaUrl = media.getVideos().get(0).getLink();



            for (Genre childrenGenre : media.getGenres()) {

                adapter.genreName = childrenGenre.getName();

            }



            // Embedded videos open EmbedActivity with the link and media as extras; supported
            // hosts go through the quality picker; anything else plays the link directly.
            if (media.getVideos().get(0).getEmbed() == 1) {

                Intent iframeIntent = new Intent(adapter.context, EmbedActivity.class);

                iframeIntent.putExtra("link", tempMediaUrl);

                iframeIntent.putExtra("movie", media);

                adapter.context.startActivity(iframeIntent);

            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {

                QualityPicker qualityPicker = new QualityPicker(adapter.context);

                if (adapter.settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(adapter.settings)) {

                    QualityPicker.key = adapter.settings.getSettings().getResolverKey();

                }

                QualityPicker.key = AdConstants.playerKey;

                // The callback is set before resolve so results always have a receiver.
                qualityPicker.callback = new DownloadQualityCallback(adapter, media);

                qualityPicker.resolve(tempMediaUrl);

            } else {

                adapter.playWithSource(media, tempMediaUrl);

            }

        }

    }



    /**
     * Takes server, quality, name, still and flags from the first video but the link from the
     * argument, then hands the request to the player activity.
     */
    public final void playWithSource(Media media, String link) {

        String v_cat = media.getBackdropPath();

        String v_title = media.getVideos().get(0).getServer();

        int v_qual = media.getVideos().get(0).getQuality();



        // Arguments are positional, so their order must match PlaybackRequest.create; genreName is
        // the field startPlayback filled from the media's genres.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, v_title, "0", media.getTitle(), link, v_cat, null, null, null, null, null, null, null, null, null, media.getPremium(), v_qual, media.getImdbId(), media.getPosterPath(), media.getStartMarker(), media.getEndMarker(), genreName, null, media.getVoteAverage(), media.getVideos().get(0).getName(), media.getVideos().get(0).getStillPath(), media.getVideos().get(0).getFlags());



        ((EasyPlexMainPlayer) context).playMedia(request);

    }

}
