/*
 * Paged list of live TV channels shown inside the player, with the play and ad-preload logic for
 * them. Each bound row shows an image, title and overview, and its click goes to ItemClickListener
 * with action 0, whose checks end in playMedia or a dialog. The adLoaded flag lets binding preload
 * one interstitial from the configured network, and playMedia and both detach callbacks reset it.
 * playMedia takes a stream from the videos list, optionally through a server dialog handled by
 * QualityPickListener2, or from the single link. It then opens the stream in EmbedActivity or
 * passes a PlaybackRequest to the player activity.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.streaming.DialogDismissListener;
import com.norvofen.ui.streaming.StreamingActionClickListener;
import com.norvofen.ui.streaming.StreamingClickListener2;
import com.vungle.warren.Vungle;

import app.databinding.RowPlayerLivetvBinding;
import app.paging2.AdConstants;
import app.paging2.DialogUtils;
import app.paging2.ViewUtils;
import playback.PlaybackRequest;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;

import org.jetbrains.annotations.NotNull;

public final class LiveTvAdapter extends androidx.paging.PagedListAdapter {
    /**
     * Items match by id and contents by Media.equals, so a changed field under the same id counts
     * as a change to that item, not a new one.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback;
    /**
     * True once an interstitial load has been started; it keeps later binds from starting another
     * until something resets it.
     */
    public boolean adLoaded;
    /**
     * Asked for auth info in ItemClickListener just before a premium channel plays.
     */
    public final AdsSession adGate;
    public final Context context;
    /**
     * Cast to EasyPlexMainPlayer in playMedia, so the host must be that activity.
     */
    public final PlayerCallback host;
    public final AppSettings settings;
    /**
     * Source of the subscription value that ItemClickListener compares with 0 and 1.
     */
    public final AdsSession subscription;

    static {
        diffCallback = new DiffUtil.ItemCallback<Media>() {
            @Override
            @SuppressLint(value={"DiffUtilEquals"})
            public final boolean areContentsTheSame(Media media, @NotNull Media media2) {
                return media.equals(media2);
            }

            @Override
            public final boolean areItemsTheSame(Media media, Media media2) {
                // getId is called on the first item and compared with equals, so a null id on that
                // side would throw.
                return media.getId().equals(media2.getId());
            }
        };
    }

    public LiveTvAdapter(Context context, PlayerCallback host, AdsSession subscription, AppSettings settings, AdsSession adsSession) {
        super(diffCallback);
        this.adLoaded = false;
        this.context = context;
        this.host = host;
        this.subscription = subscription;
        this.settings = settings;
        this.adGate = adsSession;
    }

    /**
     * Passes the link under the extra key "link" and starts EmbedActivity instead of the in-app
     * player.
     */
    public final void openEmbedLink(String string2) {
        Intent intent = new Intent(this.context, EmbedActivity.class);
        intent.putExtra("link", string2);
        this.context.startActivity(intent);
    }

    /**
     * Resets adLoaded so the next bind loads a new interstitial. It hides the ad view and the
     * channel list before it resolves the stream. It runs its own empty-source
     * checks, so callers need not repeat them.
     */
    public static void playMedia(LiveTvAdapter liveTvAdapter, Media media) {
        liveTvAdapter.adLoaded = false;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) liveTvAdapter.host;
        player.hideAdView();
        // The channel list is hidden before any check, so it stays hidden even when a no-stream
        // dialog follows.
        player.binding.liveTvLayout.setVisibility(View.GONE);
        if (liveTvAdapter.settings.getSettings().getLiveMultiLinks() == 1) {
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                DialogUtils.showNoStreamDialog(liveTvAdapter.context);
                return;
            }
            // With server selection on, the user chooses among all videos; otherwise the first
            // video is used without asking.
            if (liveTvAdapter.settings.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[media.getVideos().size()];
                for (int i = 0; i < media.getVideos().size(); ++i) {
                    // Each entry joins server and label with " - ", so server A with label HD
                    // reads "A - HD". The tapped index selects the same video in
                    // QualityPickListener2.
                    servers[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLabel();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(liveTvAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(liveTvAdapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(servers, new QualityPickListener2(liveTvAdapter, media));
                builder.show();
                return;
            }
            // The same rule as in QualityPickListener2 applies: only a non-empty header replaces
            // the shared one, and the user agent is set from the video or cleared if it has none.
            if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty()) {
                AdConstants.header = media.getVideos().get(0).getHeader();
            }
            if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {
                AdConstants.userAgent = media.getVideos().get(0).getUserAgent();
            } else {
                AdConstants.userAgent = null;
            }
            // Embed videos skip the player and open through EmbedActivity.
            if (media.getVideos().get(0).getEmbed() == 1) {
                liveTvAdapter.openEmbedLink(media.getVideos().get(0).getLink());
                return;
            }
            String posterPath = media.getPosterPath();
            String name = media.getName();
            // The type is fixed to "streaming". Stream type and DRM fields come from the first
            // video, while season and episode arguments stay null or zero.
            PlaybackRequest playbackRequest = PlaybackRequest.create(media.getId(), null, null, "streaming", name, media.getVideos().get(0).getLink(), posterPath, null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(0).getStreamType(), null, null, 0, 0, null, null, 0.0f, media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrm());
            ((EasyPlexMainPlayer) liveTvAdapter.context).playMedia(playbackRequest);
        } else {
            // Single-link mode uses the media's own link and embed flag instead of the videos
            // list.
            if (media.getLink() == null || media.getLink().isEmpty()) {
                DialogUtils.showNoStreamDialog(liveTvAdapter.context);
                return;
            }
            if (media.getEmbed() == 1) {
                liveTvAdapter.openEmbedLink(media.getLink());
                return;
            }
            String posterPath = media.getPosterPath();
            String name = media.getName();
            // Unlike the multi-link call, stream type and the DRM arguments are fixed to 0 or null
            // here.
            PlaybackRequest playbackRequest = PlaybackRequest.create(media.getId(), null, null, "streaming", name, media.getLink(), posterPath, null, null, null, null, null, null, null, null, null, media.getPremium(), 0, null, null, 0, 0, null, null, 0.0f, null, null, 0);
            ((EasyPlexMainPlayer) liveTvAdapter.context).playMedia(playbackRequest);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LiveTvViewHolder holder = (LiveTvViewHolder) viewHolder;
        Media media = (Media) this.getItem(position);
        String posterPath = media.getPosterPath();
        LiveTvAdapter adapter = holder.adapter;
        RowPlayerLivetvBinding binding = holder.binding;
        // A null poster path falls back to the backdrop image; an empty but non-null poster path
        // is still used.
        if (posterPath != null) {
            ViewUtils.loadImage(adapter.context, media.getPosterPath(), binding.logoImage);
        } else {
            ViewUtils.loadImage(adapter.context, media.getBackdropPath(), binding.logoImage);
        }
        binding.titleText.setText(media.getName());
        binding.overviewText.setText(media.getOverview());
        // Only the first bind after a reset starts an ad load. The flag is set even when no
        // network matches, so an unrecognized network name blocks retries until the next reset.
        if (!adapter.adLoaded) {
            String network = adapter.settings.getSettings().getInterstitialNetwork();
            Context context = adapter.context;
            // The configured network name is compared with each network's string resource, and the
            // else-if chain asks at most one SDK to load.
            if (context.getString(R.string.vungle).equals(network)) {
                // The load callback does nothing, so the outcome is not tracked here.
                Vungle.loadAd(adapter.settings.getSettings().getVungleInterstitialId(), new VungleNoOpLoadCallback());
            } else if (context.getString(R.string.applovin).equals(network)) {
                // The context is cast to EasyPlexMainPlayer to serve as the activity argument.
                new MaxInterstitialAd(adapter.settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context).loadAd();
            } else if (context.getString(R.string.ironsource).equals(network) && adapter.settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(context, adapter.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(network) && adapter.settings.getSettings().getAppodealAppKey() != null) {
                // Initialized with code 3, the same code later passed to Appodeal.destroy on
                // detach.
                Appodeal.initialize(context, adapter.settings.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback());
            }
            adapter.adLoaded = true;
        }
        // Action 0 routes the click into the live-channel checks of ItemClickListener.
        binding.rootLayout.setOnClickListener(new ItemClickListener(holder, media, 0));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int n) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Rows are inflated without attaching to the parent, because RecyclerView attaches them
        // itself.
        RowPlayerLivetvBinding binding = (RowPlayerLivetvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_player_livetv, viewGroup, false, null);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Resetting here lets a new interstitial load once the list is attached and bound again.
        this.adLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs for each row leaving the window, so plain scrolling also resets adLoaded and
        // destroys the Appodeal ads.
        super.onViewDetachedFromWindow((LiveTvViewHolder) viewHolder);
        this.adLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    public final class LiveTvViewHolder
    extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final LiveTvAdapter adapter;
        public final RowPlayerLivetvBinding binding;

        public LiveTvViewHolder(@NonNull RowPlayerLivetvBinding binding) {
            super(binding.getRoot());
            // Captures the outer adapter so listeners built from this holder can reach its
            // context, settings and ad sessions.
            this.adapter = LiveTvAdapter.this;
            this.binding = binding;
        }

        /**
         * Shows the watch-to-unlock dialog. The watch-ads view, the go-pro text and the close
         * button each get their own listener, and each listener receives this dialog.
         */
        public final void showUnlockDialog() {
            Dialog dialog = new Dialog(this.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.watch_to_unlock, false), 0);
            androidx.fragment.app.h0_2.d(dialog, layoutParams);
            // The dialog sizes to its content.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new StreamingClickListener2(2, this, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new StreamingActionClickListener(1, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
            // The wrap-content size set above reaches the window only through this call, made
            // after show.
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

}
