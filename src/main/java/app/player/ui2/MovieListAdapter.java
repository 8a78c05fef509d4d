/*
 * A paged RecyclerView adapter of Media rows inside the player. Each row shows a poster and sends
 * taps to ContentActionClickListener. MovieViewHolder.resolveMedia later fetches the chosen title
 * and passes the result to PlayerLinkSubscriber. The adsLoaded flag is shared state: the first
 * bind sets up ads and sets the flag, while detaching the adapter or any row, and resolveMedia,
 * clear it so a later bind sets ads up again. Both the context and the host are cast to
 * EasyPlexMainPlayer, so the adapter works only inside that activity.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerMoviesListBinding;
import app.paging2.ViewUtils;
import app.ui.listeners2.AdInitializationCallback;
import app.ui.listeners2.ContentActionClickListener;

import androidx.paging.PagedListAdapter;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.Vungle;

import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.ApiRepository;
import app.quality.QualityPicker;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * List of other animes shown over the player. Binding a row can start loading an interstitial for
 * the configured ad network. resolveMedia switches playback to the chosen title.
 */
public final class MovieListAdapter extends PagedListAdapter {

    /**
     * A single shared item callback: rows match when their media ids are equal, and they count as
     * unchanged when Media.equals holds.
     */
    public static final MovieDiffCallback DIFF_CALLBACK = new MovieDiffCallback();

    public final Context         context;
    public final PlayerCallbacks host;
    public final AdsSession      adSettings;
    public final AppSettings     adConfig;
    public final AdsSession      adCallbacks;
    public final ApiRepository   repository;
    public final ApiRepository   analytics;
    public        QualityPicker          qualitySelector;
    public        String                 currentUrl;
    public        PlaybackRequest    selectedRequest;
    /**
     * True once a bind has run ad setup. It starts false, and the two detach callbacks and
     * resolveMedia reset it.
     */
    public boolean adsLoaded;


    public MovieListAdapter(
            Context context, PlayerCallbacks playerHost, AdsSession adSettings, AppSettings adConfig,
            AdsSession adsSession, ApiRepository apiRepository, ApiRepository analyticsService
                           ) {
        // DIFF_CALLBACK lets the paged list compare new pages by media id and by content.
        super(DIFF_CALLBACK);
        this.adsLoaded   = false;
        this.context     = context;
        this.host        = playerHost;
        this.adSettings  = adSettings;
        this.adConfig    = adConfig;
        this.adCallbacks = adsSession;
        this.repository  = apiRepository;
        this.analytics   = analyticsService;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        // In a paged list, getItem returns null for a placeholder, and requireNonNull turns that
        // into a NullPointerException instead of a blank row.
        Media        media   = (Media) this.getItem(position);
        Objects.requireNonNull(media);
        // outer is this same adapter, reached through the holder.
        MovieListAdapter outer = holder.getOuter();
        Context      context = outer.context;
        RowPlayerMoviesListBinding binding = holder.binding;
        ImageView     imageView = binding.posterImage;
        ViewUtils.loadImage(context, media.getPosterPath(), imageView);
        // Ads are set up only once until the adapter or a row is detached.
        if (!outer.adsLoaded) {
            AppSettings adConfig = outer.adConfig;
            // The network name is compared against string resources and the first match wins. A
            // name that matches nothing loads no ad, yet adsLoaded is still set below.
            String value = adConfig.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle)
                    .equals(value)) {
                VungleNoOpLoadCallback listener = new VungleNoOpLoadCallback();
                Vungle.loadAd(adConfig.getSettings().getVungleInterstitialId(), listener);
            } else if (context.getString(R.string.applovin)
                    .equals(value)) {
                // The Applovin interstitial is created with the activity, so the context is cast
                // to EasyPlexMainPlayer here.
                new MaxInterstitialAd(
                        adConfig.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context
                ).loadAd();
            } else if (context.getString(R.string.ironsource)
                    .equals(value) && adConfig.getSettings()
                    .getIronsourceAppKey() != null) {
                IronSource.init(context, adConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal)
                    .equals(value) && adConfig.getSettings()
                    .getAppodealAppKey() != null) {
                Appodeal.initialize(
                        (EasyPlexMainPlayer) context, adConfig.getSettings().getAppodealAppKey(), 3,
                        new AdInitializationCallback(1)
                                   );
            }
            // The flag is set whichever branch ran, so later binds skip ad setup until a detach or
            // resolveMedia clears it.
            outer.adsLoaded = true;
        }
        // The holder and media are passed with action code 1; the listener decides what a tap
        // does.
        ContentActionClickListener listener = new ContentActionClickListener(holder, media, 1);
        binding.container.setOnClickListener(listener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adsLoaded = false;
        // Appodeal units are destroyed as the flag is cleared, so a later bind can set ads up
        // again from the start.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Each row that leaves the window also clears the flag, so after scrolling the next bind
        // runs ad setup again.
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        this.adsLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int i = RowPlayerMoviesListBinding.CLASS_INIT;
        // The row is inflated with attachToParent set to false, because the RecyclerView adds the
        // view itself.
        return new MovieViewHolder(
                (RowPlayerMoviesListBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.row_player_movies_list, viewGroup, false, null)
        );
    }

    public static final class MovieDiffCallback extends DiffUtil.ItemCallback<Media> {

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem,
                         @NotNull Media newItem) {
            // Content equality relies on Media.equals, so fields that equals ignores do not
            // trigger a rebind.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Ids are compared with equals on the old item, so a null id there throws
            // NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE;
        public final        MovieListAdapter owner = MovieListAdapter.this;
        public final        RowPlayerMoviesListBinding binding;

        static {
            TYPE = 0;
        }

        public MovieViewHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MovieListAdapter getOuter() {
            return MovieListAdapter.this;
        }

        /**
         * Before any fetch, the method hides the series panel and saves both the history and the
         * resume position of the title being left, so its progress is recorded before playback
         * switches.
         */
        public static void resolveMedia(MovieViewHolder holder, Media media) {
            MovieListAdapter outer = holder.getOuter();
            // Cleared so that the next bind sets up ads again for the new title.
            outer.adsLoaded = false;
            ((EasyPlexMainPlayer) outer.host).binding.seriesPanel.setVisibility(View.GONE);
            EasyPlexMainPlayer easyPlexMainPlayer2 = (EasyPlexMainPlayer) outer.context;
            easyPlexMainPlayer2.saveHistory();
            easyPlexMainPlayer2.saveResumePosition();
            String string = media.getId();
            ApiRepository session = outer.repository;
            // Details are requested with the API key from the current settings.
            // PlayerLinkSubscriber receives the result together with the holder and media.
            session.apiService.getAnimeById(string, session.settingsManager.getSettings()
                    .getApiKey()
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PlayerLinkSubscriber(holder, media));
        }
    }
}
