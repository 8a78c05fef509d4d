package app.playback2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

import app.databinding.ResumeBinding;
import app.episodes.Episode;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import episodes.StreamLink;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;
import responses.DetailResponse;

/**
 * The home screen's continue-watching row: one card per watch history entry with its resume bar.
 * The play button loads the title again and offers its servers (movies: SourceChoiceDialogListener;
 * episodes: EmbedSourceChoiceListener); the info button opens the details screen.
 */
public class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.DetailsHolder> {

    public final Context context;
    public AppSettings settings;
    public SharedPreferences preferences;
    public AdsSession userManager;
    public ApiRepository apiRepository;
    public QualityPicker qualityPicker;
    public boolean adLoaded;
    public CountDownTimer adTimer;
    /** The home screen hosting the row (its auto-scroll pauses while a row dialog is open). */
    public androidx.fragment.app.Fragment homeFragment;
    public RewardedAd rewardedAd;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public List<History> items;

    public DetailsFragment(Context context, AppSettings settings, AdsSession userManager, ApiRepository apiRepository,
                           SharedPreferences preferences) {
        this.context = context;
        this.settings = settings;
        this.userManager = userManager;
        this.apiRepository = apiRepository;
        this.preferences = preferences;
        this.qualityPicker = new QualityPicker(context);
    }

    public void setItems(List<History> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public DetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailsHolder(ResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsHolder holder, int position) {
        History history = items.get(position);
        holder.history = history;
        ResumeBinding binding = holder.binding;
        binding.titleText.setText(history.title);
        Glide.with(context).load(history.backdropPath != null ? history.backdropPath : history.posterPath)
                .placeholder(R.drawable.placehoder_episodes).centerCrop().into(binding.image);
        binding.resumeLayout.setVisibility(android.view.View.GONE);
        String resumeId = history.currentEpisodeId != null ? history.currentEpisodeId : history.getId();
        apiRepository.apiService.getResume(resumeId, settings.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(history.currentEpisodeId != null ? new ResumeProgressObserver2(holder) : new ResumeProgressTracker(holder));
        binding.playButton.setOnClickListener(v -> holder.playHistory());
        binding.image.setOnClickListener(v -> holder.playHistory());
        binding.infoButton.setOnClickListener(v -> holder.openDetails());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        compositeDisposable.clear();
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * One card of the row. The static play methods take the card first, then the loaded title
     * (a Media, or the episode list of a HomeContent), the history entry, the picked video and url.
     */
    public final class DetailsHolder extends RecyclerView.ViewHolder {

        /** Position of the last card played from. */
        public static int lastIndex;

        public final DetailsFragment fragment = DetailsFragment.this;
        public final ResumeBinding binding;
        public History history;

        public DetailsHolder(ResumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private boolean isEpisode() {
            return history.currentEpisodeId != null && !history.currentEpisodeId.isEmpty();
        }

        /** The row's download action: the app's add-download dialog for the entry's link. */
        public void download(History history) {
            app.paging2.ViewUtils.downloadInApp(fragment.context, history.link, null);
        }

        /** Loads the entry's title again and offers its servers. */
        public void playHistory() {
            lastIndex = getBindingAdapterPosition();
            String key = fragment.settings.getSettings().getApiKey();
            if (!isEpisode()) {
                fragment.apiRepository.apiService.getMovieDetails(history.getId(), key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamTaskHandler(this, history));
            } else if ("anime".equals(history.type)) {
                fragment.apiRepository.apiService.getAnimeEpisodeContent(history.currentEpisodeId, key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamHolder(this, history));
            } else {
                fragment.apiRepository.apiService.getEpisodeContent(history.currentEpisodeId, key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamHolder(this, history));
            }
        }

        /** playHistory for the given entry (once a webview ad has run: AdWaitTimer). */
        public void playHistory(History entry) {
            history = entry;
            playHistory();
        }

        /** Opens the details screen of the entry's title. */
        public void openDetails() {
            String key = fragment.settings.getSettings().getApiKey();
            if ("anime".equals(history.type)) {
                fragment.apiRepository.apiService.getAnimeById(Integer.parseInt(showId()), key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsOpener(this));
            } else if (isEpisode()) {
                fragment.apiRepository.apiService.getSerieDetail(showId(), key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SerieDetailsOpener(this));
            } else {
                fragment.apiRepository.apiService.getMovieDetails(history.getId(), key)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MovieDetailsNavigator(this));
            }
        }

        private String showId() {
            return history.showId != null ? history.showId : history.serieId != null ? history.serieId : history.getId();
        }

        private static void start(DetailsHolder holder, Object content, History history, int index, String url) {
            DetailsFragment fragment = holder.fragment;
            PlaybackRequest request;
            Object extra = content;
            if (content instanceof Media && ((Media) content).getVideos() != null && !((Media) content).getVideos().isEmpty()
                    && (((Media) content).getSeasons() == null || ((Media) content).getSeasons().isEmpty())) {
                Media media = (Media) content;
                Episode video = media.getVideos().get(Math.max(0, Math.min(index, media.getVideos().size() - 1)));
                request = PlaybackRequest.create(media.getId(), null, video.getServer(), "0", media.getTitle(), url,
                        media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                        media.getPremium(), video.getStreamType(), media.getImdbId(), media.getPosterPath(), 0, 0, null,
                        history != null ? history.mediaGenre : null, media.getVoteAverage(), video.getDrmUuid(),
                        video.getDrmLicenseUri(), video.getDrm());
            } else {
                StreamLink episode = firstEpisode(content);
                StreamLink video = episode != null && episode.getVideos() != null && index < episode.getVideos().size()
                        ? episode.getVideos().get(index) : episode;
                Integer number = episode != null ? episode.getEpisodeNumber() : null;
                request = PlaybackRequest.create(history.getId(), null, video != null ? video.getServer() : null,
                        "anime".equals(history.type) ? "anime" : "1", history.title, url, history.stillPath, null, number,
                        history.seasonNumber, history.episodeId, history.seasonId, history.episodeName,
                        history.seasonName, history.position, history.currentEpisodeId, history.premium,
                        video != null ? video.getStreamType() : 0, history.backdropPath, history.posterPath,
                        history.hasIntro != null ? history.hasIntro : 0, history.introEnd != null ? history.introEnd : 0,
                        null, history.mediaGenre, history.voteAverage, video != null ? video.getDrmUuid() : null,
                        video != null ? video.getDrmLicenseUri() : null, video != null ? video.getDrm() : 0);
                extra = null;
            }
            Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            if (extra instanceof Media) {
                intent.putExtra("movie", (Media) extra);
            }
            fragment.context.startActivity(intent);
        }

        private static StreamLink firstEpisode(Object content) {
            if (content instanceof DetailResponse) {
                List<? extends StreamLink> episodes = ((DetailResponse) content).getEpisodes();
                return episodes != null && !episodes.isEmpty() ? episodes.get(0) : null;
            }
            if (content instanceof episodes.EpisodeSource) {
                List<? extends StreamLink> episodes = ((episodes.EpisodeSource) content).getEpisodes();
                return episodes != null && !episodes.isEmpty() ? episodes.get(0) : null;
            }
            if (content instanceof Media && ((Media) content).getSeasons() != null && !((Media) content).getSeasons().isEmpty()) {
                List<? extends StreamLink> episodes = ((Media) content).getSeasons().get(0).getEpisodes();
                return episodes != null && !episodes.isEmpty() ? episodes.get(0) : null;
            }
            return null;
        }

        private static void cast(DetailsHolder holder, CastSession session, String url, Object content) {
            DetailsFragment fragment = holder.fragment;
            History history = holder.history;
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, content instanceof Media ? ((Media) content).getTitle() : history.title);
            String image = content instanceof Media ? ((Media) content).getPosterPath() : history.posterPath;
            if (image != null) {
                metadata.addImage(new WebImage(Uri.parse(image)));
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            fragment.context.startActivity(new Intent(fragment.context, ExpandedControlsActivity.class));
        }

        public static void startMediaPlayback(DetailsHolder holder, Object content, int index, History history, String url) {
            start(holder, content, history, index, url);
        }

        public static void startPlayback(DetailsHolder holder, Object content, int index, History history, String url) {
            start(holder, content, history, index, url);
        }

        public static void playEpisode(DetailsHolder holder, Object content, int index, History history, String url) {
            start(holder, content, history, index, url);
        }

        public static void playLocal(DetailsHolder holder, Object content, int index, History history, String url) {
            start(holder, content, history, index, url);
        }

        public static void startHistoryPlayback(DetailsHolder holder, Object content, History history, int index, String url) {
            start(holder, content, history, index, url);
        }

        public static void playStream(DetailsHolder holder, Object content, History history, int index, String url) {
            start(holder, content, history, index, url);
        }

        public static void startSourcePlayback(DetailsHolder holder, Object content, History history, int index, String url) {
            start(holder, content, history, index, url);
        }

        public static void openSource(DetailsHolder holder, Object content, History history, int index, String url) {
            start(holder, content, history, index, url);
        }

        public static void openStream(DetailsHolder holder, Object content, History history, int index, String url) {
            start(holder, content, history, index, url);
        }

        public static void playFromHistory(DetailsHolder holder, Object content, History history, int index, String url) {
            start(holder, content, history, index, url);
        }

        public static void castMedia(DetailsHolder holder, CastSession session, String url, Object content) {
            cast(holder, session, url, content);
        }

        public static void playWithCast(DetailsHolder holder, CastSession session, String url, Object content) {
            cast(holder, session, url, content);
        }

        private static CharSequence[] servers(List<? extends StreamLink> videos) {
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = videos.get(i).getServer() != null ? videos.get(i).getServer() : String.valueOf(i + 1);
            }
            return names;
        }

        private void showServers(CharSequence[] names, android.content.DialogInterface.OnClickListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(fragment.context.getString(R.string.details_select_server));
            builder.setCancelable(true);
            builder.setItems(names, listener);
            builder.show();
        }

        /** A movie of the history loaded again: its servers; SourceChoiceDialogListener goes on. */
        public final class StreamTaskHandler implements Observer<Object> {
            public final DetailsHolder holder;
            public final History history;

            public StreamTaskHandler(DetailsHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }

            @Override
            public void onSubscribe(Disposable d) {
                fragment.compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object value) {
                Media media = (Media) value;
                holder.showServers(servers(media.getVideos()), new SourceChoiceDialogListener(this, media,
                        com.facebook.appevents.f_2.d(fragment.context), history));
            }

            @Override
            public void onError(Throwable e) {
                app.paging2.DialogUtils.showNoStreamDialog(fragment.context);
            }

            @Override
            public void onComplete() {
            }
        }

        /** An episode of the history loaded again: its servers; EmbedSourceChoiceListener goes on. */
        public final class StreamHolder implements Observer<Object> {
            public final DetailsHolder holder;
            public final History history;

            public StreamHolder(DetailsHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }

            @Override
            public void onSubscribe(Disposable d) {
                fragment.compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object value) {
                StreamLink episode = firstEpisode(value);
                if (episode == null || episode.getVideos() == null || episode.getVideos().isEmpty()) {
                    app.paging2.DialogUtils.showNoStreamDialog(fragment.context);
                    return;
                }
                app.home2.HomeContent content = (app.home2.HomeContent) value;
                if ("anime".equals(history.type)) {
                    holder.showServers(servers(episode.getVideos()), new StreamOptionClickListener2(this, content, history));
                } else {
                    holder.showServers(servers(episode.getVideos()), new EmbedSourceChoiceListener(this, content, history));
                }
            }

            @Override
            public void onError(Throwable e) {
                app.paging2.DialogUtils.showNoStreamDialog(fragment.context);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
