/*
 * Shows a list of media rows, each with a poster, a badge for premium items and a click handler.
 * On the first bind after a reset, it loads an interstitial ad from the provider named in the app
 * settings. The adShown flag records that load, and it is cleared again by playMedia and by the
 * detach callbacks. The static playMedia routes the chosen media in one of four ways: a manual
 * quality dialog, an embed activity, a QualityPicker link resolve, or a direct PlaybackRequest to
 * the host activity. The casts in the ad and play paths require the context to be an
 * EasyPlexMainPlayer.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import java.util.Objects;

import app.ads.AdSegmentHelperKt;
import app.ads.ResumeHelpers;
import app.playback.AdUtilities;
import app.paging2.AdConstants;
import app.paging2.ViewUtils;
import app.databinding.RowPlayerMoviesListBinding;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import managers.AdsSession;
import managers.AdsSession;
import repository.ApiRepository;
import androidx.recyclerview.widget.ListAdapter;

import org.jetbrains.annotations.NotNull;

public final class PlayerMoviesAdapter extends ListAdapter<Media, PlayerMoviesAdapter.MovieViewHolder> {

    /**
     * Rows are matched by id and compared by equals, so an item with the same id but changed
     * fields is updated in place rather than removed and reinserted. A null id on the old item
     * throws.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }


        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Several code paths cast this to EasyPlexMainPlayer, so any other context throws
     * ClassCastException there.
     */
    public final Context context;
    public final PlayerHost host;
    public final AdsSession settingsProvider;
    public final AppSettings preferences;
    public final AdsSession adsConfig;
    public final ApiRepository eventListener;

    public PlayerMoviesAdapter(Context context, PlayerHost host, AdsSession settingsProvider, AppSettings appSettings, AdsSession adsConfig, ApiRepository eventListener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.settingsProvider = settingsProvider;
        preferences = appSettings;
        this.adsConfig = adsConfig;
        this.eventListener  = eventListener;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The attach flag is false because the RecyclerView adds the row to the parent itself.
        RowPlayerMoviesListBinding binding = RowPlayerMoviesListBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new MovieViewHolder(binding);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the holder a handle on the outer adapter instance.
         */
        public final PlayerMoviesAdapter adapter = PlayerMoviesAdapter.this;
        public final RowPlayerMoviesListBinding binding;
        public MovieViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        Media media = getItem(position);
        // Fails fast with NullPointerException if the list holds a null at this position.
        Objects.requireNonNull(media);
        Context ctx = context;

        // Load poster
        ImageView imageView = holder.binding.posterImage;
        ViewUtils.loadImage(ctx, media.getPosterPath(), imageView);

        // Interstitial Ads
        if (!adShown) {
            AppSettings appSettings = preferences;

            String selectedAds = appSettings.getSettings().getAdsProvider();
            // The provider is picked by comparing the configured name with string resources. If no
            // name matches, nothing loads, but adShown is still set.
            if (ctx.getString(R.string.vungle).equals(selectedAds)) {
                Vungle.loadAd(appSettings.getSettings().getVunglePlacement(), new VungleAdListener());
            } else if (ctx.getString(R.string.applovin).equals(selectedAds)) {
                // The interstitial is created and loaded here with no listener attached.
                MaxInterstitialAd ad = new MaxInterstitialAd(appSettings.getSettings().getApplovinAdUnitId(), (EasyPlexMainPlayer) ctx);
                ad.loadAd();
            } else if (ctx.getString(R.string.ironsource).equals(selectedAds) && appSettings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) ctx, appSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (ctx.getString(R.string.appodeal).equals(selectedAds) && appSettings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) ctx, appSettings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }
            adShown = true;
        }

        // A premium value of 1 shows the badge and anything else hides it. Both branches are
        // needed because a recycled holder keeps the visibility from its previous item.
        if (media.getPremium() == 1) {
            holder.binding.watchedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.watchedBadge.setVisibility(View.GONE);
        }

        // A fresh listener per bind captures this holder and this media, so a recycled row never
        // plays its old item.
        WatchClickListener listener = new WatchClickListener(holder, media);

        // Click
        holder.binding.clickTarget.setOnClickListener(listener);
    }

    /**
     * linkResolver is replaced on each hosted resolve. selectedGenre keeps a genre name from the
     * most recent playMedia call.
     */
    public QualityPicker linkResolver;
    public boolean adShown = false;
    public String selectedGenre;

    // Plays/open chosen media
    public static void playMedia(PlayerMoviesAdapter adapter, Media media) {

        // Cleared so the next bind loads a new interstitial.
        adapter.adShown = false;
        ((EasyPlexMainPlayer) adapter.host).binding.loadingView.setVisibility(View.GONE);

        Context ctx = adapter.context;

        ((EasyPlexMainPlayer) ctx).saveHistory();
        ((EasyPlexMainPlayer) ctx).saveResumePosition();

        AppSettings appSettings = adapter.preferences;
        // Quality mode 1 shows the manual picker. Both paths read only the first season's first
        // episode, and empty lists throw IndexOutOfBoundsException.
        if (appSettings.getSettings().getQualityMode() == 1) {
            // Manual quality selection path
            String[] qualities = new String[media.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
            for (int c = 0; c < media.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); c++) {
                // When showTitles is 1, each label is the name plus the subtitle; for example,
                // name HD and subtitle Server A give "HD - Server A".
                if (appSettings.getSettings().getShowTitles() == 1) {
                    qualities[c] = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(c).getName()
                            + " - "
                            + media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(c).getSubtitle();
                } else {
                    qualities[c] = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(c).getName();
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
            builder.setTitle(ctx.getString(R.string.select_qualities));
            builder.setCancelable(true);

            // The labels are built in video order, so the tapped index is also the index of the
            // matching video.
            builder.setItems(qualities,
                    new SourceClickListener(adapter, media));

            builder.show();
        } else {
            // Automatic selection path

            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getStillPath() != null
                    && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getStillPath().isEmpty()) {
                AdConstants.posterUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getStillPath();
            }

            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getBackdropUrl() != null
                    && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getBackdropUrl().isEmpty()) {
                AdConstants.backdropUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getBackdropUrl();
            }

            // Prepare data for PlaybackRequest.of(...)
            String seasonId = String.valueOf(media.getSeasons().get(0).getId());
            Integer adsOffsetSeconds = AdSegmentHelperKt.parseIntValue(media.getSeasons().get(0).getEpisodes().get(0));
            String episodeTitle = media.getSeasons().get(0).getEpisodes().get(0).getName();
            String episodeNumber = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
            String seasonName = media.getSeasons().get(0).getSeasonNumber();
            String currentEpisode = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            String overview = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
            // Parsed from the vote average string; a non-numeric value throws
            // NumberFormatException.
            float runtime = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String serverName = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getName();
            // The label is what concatThree builds from "S0", the season number and "E", followed
            // by the episode number, " : " and the episode name.
            String episodeLabel = AdUtilities.concatThree("S0", seasonNumber, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
            String videoUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            String posterPath = media.getPosterPath();
            Integer startTime = media.getSeasons().get(0).getEpisodes().get(0).getStartMarker();
            Integer endTime = media.getSeasons().get(0).getEpisodes().get(0).getEndMarker();
            int serverEpisodeNumber = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getStreamType();
            int linkId = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getId();
            String language = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLanguage();
            String referer = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getReferer();

            // After the loop, the field holds the last genre's name. An empty genre list leaves
            // the previous value in place.
            for (Genre genre : media.getGenres()) {
                adapter.selectedGenre = genre.getName();
            }

            // Player type 1 opens the link in EmbedActivity. Otherwise, host type 1 goes through
            // the resolver, and every other value plays the link directly.
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getPlayerType() == 1) {
                Intent intent = new Intent(ctx, EmbedActivity.class);
                intent.putExtra("link", videoUrl);
                ctx.startActivity(intent);
            } else {
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHostType() == 1) {
                    adapter.linkResolver = new QualityPicker(ctx);
                    if (appSettings.getSettings().getResolverKey() != null && !appSettings.getSettings().getResolverKey().isEmpty()) {
                        QualityPicker.key = ResumeHelpers.getStringFromChain(appSettings, adapter.linkResolver);
                    }
                    QualityPicker.key = AdConstants.defaultApiKey;
                    // The callback is set before resolve so the resolved links reach
                    // QualityResolveCallback together with the episode data gathered above.
                    adapter.linkResolver.callback = new QualityResolveCallback(adapter, media, serverName, episodeLabel, overview, adsOffsetSeconds, seasonNumber, currentEpisode, seasonId, episodeTitle, seasonName, episodeNumber, serverEpisodeNumber, posterPath, startTime, endTime, runtime, language, referer, linkId);
                    adapter.linkResolver.resolve(videoUrl);
                } else {
                    // The direct path passes the fixed value "1" and nulls for the fields it does
                    // not fill, then hands the request to the host activity.
                    PlaybackRequest request = PlaybackRequest.create(media.getId(), null, serverName, "1", episodeLabel, videoUrl, overview, null, adsOffsetSeconds,
                        seasonNumber, currentEpisode, seasonId, episodeTitle, seasonName, null,
                        episodeNumber,
                        media.getPremium(), serverEpisodeNumber, media.getImdbId(), posterPath, startTime,
                        endTime, adapter.selectedGenre, media.getName(), runtime, language, referer, linkId );
                    ((EasyPlexMainPlayer) ctx).playMedia(request);
                }
            }
        }
    }

    /**
     * Clearing the flag and destroying the Appodeal interstitial when the list detaches lets the
     * next bind load an ad again.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adShown = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MovieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adShown = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

}
