/*
 * RecyclerView adapter that shows LatestEpisodes as cards with a still image and a "show -
 * episode" title, and gives each card three taps. The image opens EpisodeDetailsActivity, the play
 * button goes through EpisodeClickListener, and the info button fetches the show and hands it to a
 * details observer. The inner holder carries the playback path: playDirect fetches episode
 * content, resolveEpisode resolves qualities through QualityPicker, and each holder method that
 * takes a url ends in playEpisode, which builds a PlaybackRequest and starts EasyPlexMainPlayer.
 * Requests run on the RxJava io scheduler and deliver on the main thread.
 */
package app.playback3;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import java.util.List;

import app.quality.QualityPicker;
import app.settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;

/**
 * A row of latest episodes (series and animes). Its play button plays the episode after the
 * subscription checks (EpisodeClickListener); its image opens the episode's details screen, its
 * info button the show's.
 */
public class EpisodeListFragment extends RecyclerView.Adapter<EpisodeListFragment.EpisodeListHandler> {

    public final Context context;
    /**
     * The constructor assigns the same AppSettings object to all four settings fields; reassigning
     * one later leaves the other three unchanged.
     */
    public AppSettings settings;
    /** The same settings under the names the row's listeners read them by. */
    public AppSettings settingsHolder;
    public AppSettings prefs;
    public AppSettings settingsManager;
    public AdsSession sessionPrefs;
    public ApiRepository repository;
    /**
     * Not assigned in this file; showAdThenPlay starts an ad load only while it is null.
     */
    public RewardedAd rewardedAd;
    /** Name of the episode being played. */
    public String episodeName;
    /**
     * Null until setItems is called; getItemCount treats null as an empty row, while
     * onBindViewHolder indexes the list directly.
     */
    public List<LatestEpisodes> items;

    public EpisodeListFragment(Context context, AppSettings settings, AdsSession sessionPrefs, ApiRepository repository) {
        this.context = context;
        this.settings = settings;
        this.settingsHolder = settings;
        this.prefs = settings;
        this.settingsManager = settings;
        this.sessionPrefs = sessionPrefs;
        this.repository = repository;
    }

    /**
     * Keeps the caller's list object and redraws every row; later changes to that list appear only
     * after another notify.
     */
    public void setItems(List<LatestEpisodes> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public EpisodeListHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_history, so the four history_* ids looked up in the holder must exist in
        // that layout.
        return new EpisodeListHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListHandler holder, int position) {
        LatestEpisodes episode = items.get(position);
        // For example, show "Dark" and episode "Secrets" give "Dark - Secrets".
        holder.title.setText(episode.getName() + " - " + episode.getEpisodeName());
        Glide.with(context).load(episode.getStillPath()).placeholder(R.drawable.placehoder_episodes)
                .centerCrop().into(holder.image);
        // Holders are reused, so each bind replaces all three listeners with ones capturing this
        // position's episode.
        holder.image.setOnClickListener(v -> context.startActivity(
                new Intent(context, EpisodeDetailsActivity.class).putExtra("episode", episode)));
        holder.play.setOnClickListener(new EpisodeClickListener(holder, episode, position));
        holder.info.setOnClickListener(v -> holder.openDetails(episode));
    }

    /** One card of the row; its methods carry the picked episode to the server list and the player. */
    public final class EpisodeListHandler extends RecyclerView.ViewHolder {

        /** How many times the rewarded ad network reported its initialization. */
        public static int initCount;

        /**
         * Adapter reference, used by the static helpers that receive a holder and reach the
         * context, settings and repository through it.
         */
        public final EpisodeListFragment fragment = EpisodeListFragment.this;
        public final ImageView image;
        public final ImageView play;
        public final ImageView info;
        public final TextView title;

        public EpisodeListHandler(View view) {
            super(view);
            image = view.findViewById(R.id.history_image);
            play = view.findViewById(R.id.history_play);
            info = view.findViewById(R.id.history_info);
            title = view.findViewById(R.id.history_title);
        }

        /** Loads the episode's links; SerieEpisodesObserver offers them. */
        public void playDirect(LatestEpisodes episode) {
            // The id is sent as a string; type "anime" selects getAnimeEpisodeContent, and any
            // other type, including null, selects getEpisodeContent.
            String id = String.valueOf(episode.getEpisodeId());
            String key = fragment.settings.getSettings().getApiKey();
            ("anime".equals(episode.getType()) ? fragment.repository.apiService.getAnimeEpisodeContent(id, key)
                    : fragment.repository.apiService.getEpisodeContent(id, key))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SerieEpisodesObserver(this, episode, episode.getLink()));
        }

        /** A rewarded ad is loaded for the next play, then the episode plays. */
        public void showAdThenPlay(LatestEpisodes episode, int position) {
            // No ad is requested when the unit id is null or an ad is already held; in every case
            // playDirect runs at once, without waiting for the load to finish.
            String unit = fragment.settings.getSettings().getAdmobRewardedUnitId();
            if (unit != null && fragment.rewardedAd == null) {
                RewardedAd.load(fragment.context, unit, new com.google.android.gms.ads.AdRequest.Builder().build(),
                        new RewardedAdLoaderPlayer(this));
            }
            playDirect(episode);
        }

        /** The episode needs an ad or a subscription. */
        public void showStreamChooser() {
            // Only shows a short toast; no screen is opened.
            android.widget.Toast.makeText(fragment.context, R.string.subscribe_title, android.widget.Toast.LENGTH_SHORT).show();
        }

        public void openDetails(LatestEpisodes episode) {
            String key = fragment.settings.getSettings().getApiKey();
            // Anime ids go unchanged to getAnimeById, while series ids are turned into strings for
            // getSerieDetail; each result goes to its own observer bound to this holder.
            if ("anime".equals(episode.getType())) {
                fragment.repository.apiService.getAnimeById(episode.getShowId(), key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsObserver(this));
            } else {
                fragment.repository.apiService.getSerieDetail(String.valueOf(episode.getShowId()), key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SerieDetailsObserver(this));
            }
        }

        /**
         * The position argument is not read; this follows the same path as play and the static
         * entry points.
         */
        public void openEpisodeUrl(LatestEpisodes episode, String url, int position) {
            playEpisode(this, episode, url);
        }

        /** Resolves the episode's link; the qualities go to QualityPickerCallback. */
        public static void resolveEpisode(EpisodeListHandler handler, LatestEpisodes episode) {
            // A new picker is made for each call, and its callback is set before resolve so the
            // resolved qualities reach QualityPickerCallback for this holder and episode.
            QualityPicker picker = new QualityPicker(handler.fragment.context);
            picker.callback = new QualityPickerCallback(handler, episode);
            picker.resolve(episode.getLink());
        }

        public static void openStream(EpisodeListHandler handler, LatestEpisodes episode, String url) {
            playEpisode(handler, episode, url);
        }

        /** A quality picked in the list (no player sheet): it plays in the built-in player. */
        public static void handleSelection(EpisodeListHandler handler, LatestEpisodes episode, String url) {
            playEpisode(handler, episode, url);
        }

        public void play(LatestEpisodes episode, String url, int position) {
            playEpisode(this, episode, url);
        }

        /** Plays url of the episode in the built-in player. */
        public static void playEpisode(EpisodeListHandler handler, LatestEpisodes episode, String url) {
            EpisodeListFragment fragment = handler.fragment;
            // Stored on the adapter before the player starts, so the name of the episode last
            // started from this row stays readable there.
            fragment.episodeName = episode.getEpisodeName();
            // For example, season 2, episode 5, named "Pilot" gives "S02E5 : Pilot".
            String title = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            // Type is "anime" for anime rows and "1" otherwise; a null stream type or DRM flag
            // becomes 0, and the episode id string is passed twice, as the episode id and as the
            // current episode id.
            PlaybackRequest request = PlaybackRequest.create(String.valueOf(episode.getShowId()), null,
                    episode.getServer(), "anime".equals(episode.getType()) ? "anime" : "1", title, url,
                    episode.getStillPath(), null, episode.getEpisodeNumber(), String.valueOf(episode.getSeasonNumber()),
                    String.valueOf(episode.getEpisodeId()), String.valueOf(episode.getSeasonId()), episode.getEpisodeName(),
                    String.valueOf(episode.getSeasonNumber()), null, String.valueOf(episode.getEpisodeId()),
                    episode.getPremium(), episode.getStreamType() != null ? episode.getStreamType() : 0, episode.getBackdropPath(), episode.getPosterPath(),
                    0, 0, null, null, episode.getVoteAverage(), null, null,
                    episode.getDrm() != null ? episode.getDrm() : 0);
            Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            // Only the request extra is added; no "movie" extra goes with it, unlike the chooser
            // rows that pass a Media.
            fragment.context.startActivity(intent);
        }
    }
}
