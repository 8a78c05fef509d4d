/*
 * Keeps the request being played and mirrors its fields into ObservableFields that the controls
 * layout reads. It also holds playback state such as isPlaying, position and duration, taken from
 * the ExoPlayer. setMedia refreshes the request-derived fields from a request. setPlayer swaps the
 * player and moves a private listener that keeps isPlaying and the progress fields current.
 * Getters read the current request and answer null, an empty string or 0 when there is none, and
 * copyMedia builds a new request from it with a changed link or subtitle.
 */
package player;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import contract.PlayerUiListener;
import controls.PlaybackControl;
import playback.PlaybackRequest;
import playback.PlayerController;
import playerenums.ControllerMode;

/**
 * The model behind the player controls: the request being played, observable state the controls
 * layout binds to, and the actions the controls trigger. Actions go to the player screen through
 * {@link #uiListener}; transport actions go straight to the player.
 */
public class PlayerHost extends PlayerController {

    /**
     * setMedia switches this to MODE_LIVE for streaming requests and back to MODE_DEFAULT for all
     * others.
     */
    public final ObservableField<ControllerMode> controllerMode = new ObservableField<>(ControllerMode.MODE_DEFAULT);
    public final ObservableField<Boolean> hideOnStart = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> liveMode = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> mediaLoaded = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> skipIntroVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> subtitlesActive = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> subtitlesEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> licenseValid = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> detailsVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> pipVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> reloadOnResume = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(Boolean.FALSE);
    /**
     * Kept in step with the player by stateListener, and seeded with the player's state in
     * setPlayer.
     */
    public final ObservableField<Boolean> isPlaying = new ObservableField<>(Boolean.FALSE);
    /**
     * Set by onAutoPlayChanged before the screen is told, so it keeps its value even when no
     * screen listens.
     */
    public final ObservableField<Boolean> autoPlay = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Integer> hasIntro = new ObservableField<>(0);
    public final ObservableField<Integer> introEnd = new ObservableField<>(0);
    public final ObservableField<Integer> headerType = new ObservableField<>(0);
    public final ObservableField<Integer> mediaFlag = new ObservableField<>(0);
    public final ObservableField<Integer> episodePosition = new ObservableField<>(0);
    public final ObservableField<Float> voteAverage = new ObservableField<>(0f);
    public final ObservableField<String> mediaUri = new ObservableField<>();
    /**
     * Holds the request's season number text unchanged; getSeasonsId returns it.
     */
    public final ObservableField<String> seasonKey = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> speedLabel = new ObservableField<>();
    public final ObservableField<String> subtitleLabel = new ObservableField<>();
    /**
     * Milliseconds, never negative; written only by updateProgress.
     */
    public final ObservableField<Long> position = new ObservableField<>(0L);
    /**
     * Milliseconds; 0 while the player does not yet know the duration.
     */
    public final ObservableField<Long> duration = new ObservableField<>(0L);

    // The request's values under the names the player's listeners read them by. Each one holds
    // the request value it is passed back into when those listeners rebuild a request.
    public final ObservableField<Integer> episodeId = new ObservableField<>(0);
    public final ObservableField<Integer> episodeName = new ObservableField<>(0);
    public final ObservableField<Integer> seasonId = new ObservableField<>(0);
    public final ObservableField<Integer> hlsFlag = new ObservableField<>(0);
    public final ObservableField<Integer> hls = new ObservableField<>(0);
    public final ObservableField<Integer> linkType = new ObservableField<>(0);
    public final ObservableField<Integer> mediaKind = new ObservableField<>(0);
    public final ObservableField<Integer> streamHeader = new ObservableField<>(0);
    public final ObservableField<Integer> streamReferer = new ObservableField<>(0);
    public final ObservableField<Integer> startMarker = new ObservableField<>(0);
    public final ObservableField<Integer> endMarker = new ObservableField<>(0);
    public final ObservableField<Integer> drm = new ObservableField<>(0);
    public final ObservableField<Integer> embed = new ObservableField<>(0);
    public final ObservableField<Integer> premium = new ObservableField<>(0);
    /**
     * Has no initial value, so it is null until the first setMedia with a request, which stores 0
     * for a missing episode number.
     */
    public final ObservableField<Integer> episodeNumber = new ObservableField<>();
    /**
     * Null until setMedia, which stores the parsed season number or 0.
     */
    public final ObservableField<Integer> seasonNumber = new ObservableField<>();
    public final ObservableField<Float> progress = new ObservableField<>(0f);
    public final ObservableField<Float> rating = new ObservableField<>(0f);
    public final ObservableField<Integer> overview = new ObservableField<>(0);
    public final ObservableField<Integer> seriesName = new ObservableField<>(0);
    public final ObservableField<Integer> mediaGenre = new ObservableField<>(0);
    public final ObservableField<Integer> mediaCategory = new ObservableField<>(0);
    public final ObservableField<Integer> drmLicenseUrl = new ObservableField<>(0);
    public final ObservableField<Integer> drmScheme = new ObservableField<>(0);
    public final ObservableField<Float> userAgent = new ObservableField<>(0f);
    public final ObservableField<Integer> episodeLink = new ObservableField<>(0);
    /** This device's id, set by the player screen. */
    public String deviceId;

    /** The screen that handles the control actions; null until a screen attaches. */
    public PlayerUiListener uiListener;
    /** The actions sheet's speed entry (opens the speed picker through uiListener). */
    public PlaybackControl playbackControl;
    /**
     * Change this through setPlayer so that the state listener moves to the new player.
     */
    public ExoPlayer player;
    /**
     * Change this through setMedia so that the observable fields follow it; the getters below read
     * it directly.
     */
    public PlaybackRequest media;
    /** The speed entry of the options: its title shows the current speed. */
    public final SpeedOption speedOption = new SpeedOption();
    /** Resumes content playback after an ad. */
    public final PlaybackManager playbackManager = new PlaybackManager();

    /**
     * Registered on whichever player setPlayer installs and removed from the previous one.
     */
    private final Player.Listener stateListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean playing) {
            isPlaying.set(playing);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Each playback state change, such as buffering to ready, refreshes position and
            // duration.
            updateProgress();
        }
    };

    public PlayerHost() {
    }

    public void setPlayer(ExoPlayer newPlayer) {
        // Detaches from the old player first, so its events no longer write this host's fields.
        if (player != null) {
            player.removeListener(stateListener);
        }
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.addListener(stateListener);
            // The listener reports only changes, so the player's current playing state is copied
            // once on attach.
            isPlaying.set(newPlayer.isPlaying());
        }
    }

    /** Takes over a new request: its fields fill the observable state. */
    public void setMedia(PlaybackRequest request) {
        // Stored before the null check, so setMedia(null) clears the request but leaves every
        // observable field at its last value.
        media = request;
        if (request == null) {
            return;
        }
        title.set(request.getTitle());
        hasIntro.set(request.getHasIntro());
        introEnd.set(request.getIntroEnd());
        headerType.set(request.getHeaderType());
        mediaFlag.set(request.getMediaFlag());
        voteAverage.set(request.getVoteAverage());
        mediaUri.set(request.getMediaUri());
        seasonKey.set(request.getSeasonNumber());
        // Boxed request values are unboxed with 0 standing in for null, so these Integer fields
        // never receive null from here.
        episodePosition.set(request.getEpisodePosition() == null ? 0 : request.getEpisodePosition());
        episodeId.set(request.getHasIntro());
        episodeName.set(request.getHeaderType());
        seasonId.set(request.getIntroEnd());
        hlsFlag.set(request.getMediaFlag());
        hls.set(request.getHeaderType());
        linkType.set(request.getMediaFlag());
        mediaKind.set(request.getHeaderType());
        streamHeader.set(request.getHasIntro());
        streamReferer.set(request.getIntroEnd());
        startMarker.set(request.getHasIntro());
        endMarker.set(request.getIntroEnd());
        drm.set(request.getMediaFlag());
        embed.set(request.getMediaFlag());
        // Calls this host's getPremium, which reads the request just stored above and maps a null
        // premium to 0. This works only because media is assigned first.
        premium.set(getPremium());
        episodeNumber.set(request.getEpisodeNumber() == null ? 0 : request.getEpisodeNumber());
        // For example, "2" parses to 2 and " 3 " to 3 after trimming, while "S1" or null give
        // null, which is stored as 0.
        Integer season = parse(request.getSeasonNumber());
        seasonNumber.set(season == null ? 0 : season);
        progress.set(request.getVoteAverage());
        rating.set(request.getVoteAverage());
        overview.set(request.getEpisodePosition() == null ? 0 : request.getEpisodePosition());
        seriesName.set(request.getEpisodePosition() == null ? 0 : request.getEpisodePosition());
        mediaGenre.set(request.getHeaderType());
        mediaCategory.set(request.getMediaFlag());
        drmLicenseUrl.set(request.getHasIntro());
        drmScheme.set(request.getIntroEnd());
        userAgent.set(request.getVoteAverage());
        episodeLink.set(request.getEpisodePosition() == null ? 0 : request.getEpisodePosition());
        episodeTitle.set(request.getEpisodePosition() == null ? 0 : request.getEpisodePosition());
        mediaGenres.set(request.getHeaderType());
        drmLicenseUri.set(request.getHasIntro());
        drmUuid.set(request.getIntroEnd());
        mediaSeriesName.set(request.getVoteAverage());
        mediaStartPosition.set(request.getMediaFlag());
        // isLiveStreaming reads media, which already holds the new request at this point.
        liveMode.set(isLiveStreaming());
        controllerMode.set(isLiveStreaming() ? ControllerMode.MODE_LIVE : ControllerMode.MODE_DEFAULT);
    }

    /**
     * The current request with another link (server and URL) and/or another subtitle file (path
     * and name); null arguments keep the current value. Null without a current request.
     */
    public PlaybackRequest copyMedia(String server, String videoUrl, String subtitlePath, String subtitleName) {
        // Builds from the request captured at entry.
        PlaybackRequest c = media;
        if (c == null) {
            return null;
        }
        // Rebuilds the request in create's order, with subtitleName filling mediaSubtitle and
        // subtitlePath filling mediaUri. For example, a server of "S2" with every other argument
        // null changes only the server. The copy's mediaSource is null.
        return PlaybackRequest.create(c.getMediaId(), subtitleName != null ? subtitleName : c.getMediaSubtitle(),
                server != null ? server : c.getServer(), c.getType(), c.getTitle(),
                videoUrl != null ? videoUrl : c.getVideoUrl(), c.getCover(),
                subtitlePath != null ? subtitlePath : c.getMediaUri(), c.getEpisodeNumber(), c.getSeasonNumber(),
                c.getEpisodeId(), c.getSeasonLabel(), c.getEpisodeName(), c.getSeasonId(), c.getEpisodePosition(),
                c.getCurrentEpisodeId(), c.getPremium(), c.getHeaderType(), c.getImdbId(), c.getPosterPath(),
                c.getHasIntro(), c.getIntroEnd(), c.getLinkType(), c.getMediaGenre(), c.getVoteAverage(),
                c.getMediaKey(), c.getMediaExtra(), c.getMediaFlag());
    }

    /** Copies the player's position and duration into the observable state. */
    public void updateProgress() {
        if (player != null) {
            // Clamped so position is never stored below 0.
            position.set(Math.max(0L, player.getCurrentPosition()));
            long total = player.getDuration();
            // ExoPlayer reports C.TIME_UNSET while the duration is unknown, for example before the
            // source is prepared; it is stored as 0.
            duration.set(total == C.TIME_UNSET ? 0L : total);
        }
    }

    /**
     * Turns null into an empty string for the getters that must not return null.
     */
    private String text(String value) {
        return value == null ? "" : value;
    }

    public String getMediaId() {
        // Returns an empty string, never null, when there is no request or no id; most other
        // getters return null in that case.
        return media == null ? "" : text(media.getMediaId());
    }

    public String getMediaType() {
        return media == null ? "" : text(media.getType());
    }

    public String getMediaTitle() {
        return media == null ? null : media.getTitle();
    }

    public String getMediaSubtitle() {
        return media == null ? null : media.getMediaSubtitle();
    }

    public String getServer() {
        return media == null ? null : media.getServer();
    }

    public String getVideoUrl() {
        return media == null ? null : media.getVideoUrl();
    }

    public String getMediaCover() {
        return media == null ? null : media.getCover();
    }

    public String getEpisodeNumber() {
        // Converted to text, so 4 gives "4". A missing number gives null, whereas
        // currentExternalId gives "0".
        return media == null || media.getEpisodeNumber() == null ? null : String.valueOf(media.getEpisodeNumber());
    }

    /** The number of the season being played, as the request carries it. */
    public String getSeasonNumber() {
        return media == null ? null : media.getSeasonNumber();
    }

    public String getEpisodeId() {
        return media == null ? null : media.getEpisodeId();
    }

    public String getSeasonLabel() {
        return media == null ? null : media.getSeasonLabel();
    }

    public String getEpisodeName() {
        return media == null ? null : media.getEpisodeName();
    }

    /** The id of the season being played (the request's seasonId). */
    public String getSeasonName() {
        return media == null ? null : media.getSeasonId();
    }

    public String getSeasonsId() {
        // Reads seasonKey rather than media, so after setMedia(null) it still returns the previous
        // request's season text.
        return seasonKey.get();
    }

    public Integer getPremium() {
        // A missing request and a missing premium value both give 0.
        return media == null || media.getPremium() == null ? 0 : media.getPremium();
    }

    public String getImdbId() {
        return media == null ? null : media.getImdbId();
    }

    public String getPosterPath() {
        return media == null ? null : media.getPosterPath();
    }

    public String getLinkType() {
        return media == null ? null : media.getLinkType();
    }

    public String getMediaGenre() {
        return media == null ? null : media.getMediaGenre();
    }

    public String getMediaKey() {
        return media == null ? null : media.getMediaKey();
    }

    public String getMediaExtra() {
        return media == null ? null : media.getMediaExtra();
    }

    /**
     * Trims the text first, and returns null for null or non-numeric text instead of throwing.
     */
    private static Integer parse(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getVoteAverage() {
        // voteAverage is a primitive float, so with a request this is never null; a value of 0
        // gives "0.0".
        return media == null ? null : String.valueOf(media.getVoteAverage());
    }

    public String getNextEpisodeId() {
        return media == null ? null : media.getCurrentEpisodeId();
    }

    public Integer getEpisodeIndex() {
        return media == null ? null : media.getEpisodePosition();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** Live TV ("streaming") has no resume, no subtitles search and no seeking. */
    public boolean isLiveStreaming() {
        // An exact, case-sensitive match on the type; a null type or no request counts as not
        // live.
        return media != null && "streaming".equals(media.getType());
    }

    // Actions of the controls.

    public void onPlayToggle() {
        if (player != null) {
            // Flips playWhenReady rather than reading isPlaying, so a player that is buffering but
            // meant to play gets paused.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    public void seekBy(long offsetMs) {
        if (player != null && !isLiveStreaming()) {
            // Clamped at zero: at 5000 ms, seekBy(-10000) goes to 0 rather than a negative
            // position. No upper bound is applied.
            long target = Math.max(0L, player.getCurrentPosition() + offsetMs);
            player.seekTo(target);
            // Refreshes position at once instead of waiting for the next state change.
            updateProgress();
        }
    }

    public void seekTo(long positionMs) {
        if (player != null && !isLiveStreaming()) {
            // Unlike seekBy, the position is passed on exactly as given.
            player.seekTo(positionMs);
            updateProgress();
        }
    }

    public void restartPlayback() {
        // This and the other screen actions do nothing while no screen is attached.
        if (uiListener != null) {
            uiListener.restartPlayback();
        }
    }

    public void onNext() {
        if (uiListener != null) {
            uiListener.playNextEpisode();
        }
    }

    public void onRetry() {
        if (uiListener != null) {
            uiListener.onRetry();
        }
    }

    public void onSkipIntro() {
        if (uiListener != null) {
            uiListener.skipIntro();
        }
    }

    public void onSubtitles() {
        if (uiListener != null) {
            uiListener.showSubtitles();
        }
    }

    public void onMoreActions() {
        if (uiListener != null) {
            uiListener.showBottomActions();
        }
    }

    public void onEpisodes() {
        if (uiListener != null) {
            uiListener.showChannels();
        }
    }

    public void onRelated() {
        if (uiListener != null) {
            uiListener.showRelated();
        }
    }

    public void onAutoPlayChanged(boolean enabled) {
        autoPlay.set(enabled);
        if (uiListener != null) {
            uiListener.onAutoPlayChanged(enabled);
        }
    }

    /** Replays the current request from the start (after a new source was set). */
    public void refreshPlayer() {
        if (player != null) {
            // Seeks to 0 and asks the player to play; without a player nothing happens.
            player.seekTo(0L);
            player.setPlayWhenReady(true);
        }
    }

    public void refreshSubtitles() {
        // Only marks subtitles as active; the label is left unchanged.
        subtitlesActive.set(Boolean.TRUE);
    }

    public void setSubtitleLabel(String label) {
        subtitleLabel.set(label);
    }

    public void setCurrentSubtitle(String label) {
        subtitlesActive.set(Boolean.TRUE);
        subtitleLabel.set(label);
    }

    public void setSelectedSubtitle(String label) {
        // Same as setCurrentSubtitle: marks subtitles active and sets the label.
        setCurrentSubtitle(label);
    }

    // PlayerController: the request's values by position (see there).

    private String value(java.util.function.Function<PlaybackRequest, Object> field) {
        // Applies the getter to the current request and turns any non-null result into text. A
        // missing request or a null field gives null, never the text "null".
        Object v = media == null ? null : field.apply(media);
        return v == null ? null : String.valueOf(v);
    }

    /**
     * Each accessor below returns, as text, the request field named in its method reference, or
     * null without a request. For example, currentMediaType yields mediaSubtitle and
     * currentMediaName yields server.
     */
    @Override
    public String currentMediaId() {
        return value(PlaybackRequest::getMediaId);
    }

    @Override
    public String currentMediaType() {
        return value(PlaybackRequest::getMediaSubtitle);
    }

    @Override
    public String currentMediaName() {
        return value(PlaybackRequest::getServer);
    }

    @Override
    public String currentQuality() {
        return value(PlaybackRequest::getType);
    }

    @Override
    public String currentSeasonId() {
        return value(PlaybackRequest::getTitle);
    }

    @Override
    public String currentEpisodeNumber() {
        return value(PlaybackRequest::getVideoUrl);
    }

    @Override
    public String currentSeasonNumber() {
        return value(PlaybackRequest::getCover);
    }

    /** The episode number as text ("0" without one), read back as a number. */
    @Override
    public String currentExternalId() {
        String v = value(PlaybackRequest::getEpisodeNumber);
        // For example, episode 5 gives "5"; no request or no episode number gives "0", so the
        // result is never null.
        return v == null ? "0" : v;
    }

    @Override
    public String currentGenre() {
        return value(PlaybackRequest::getSeasonNumber);
    }

    @Override
    public String currentEpisodeName() {
        return value(PlaybackRequest::getEpisodeId);
    }

    @Override
    public String currentPosterUrl() {
        return value(PlaybackRequest::getSeasonLabel);
    }

    @Override
    public String currentBackdropUrl() {
        return value(PlaybackRequest::getEpisodeName);
    }

    @Override
    public String currentServer() {
        return value(PlaybackRequest::getSeasonId);
    }

    @Override
    public Integer currentLink() {
        // Does not go through value: returns the premium flag as a number, 0 when missing, never
        // null.
        return getPremium();
    }

    @Override
    public String currentStreamType() {
        return value(PlaybackRequest::getImdbId);
    }

    @Override
    public String currentSeriesName() {
        return value(PlaybackRequest::getPosterPath);
    }

    @Override
    public String currentImdbId() {
        return value(PlaybackRequest::getLinkType);
    }

    @Override
    public String currentTrailerUrl() {
        return value(PlaybackRequest::getMediaGenre);
    }

    @Override
    public String currentResumeWindow() {
        return value(PlaybackRequest::getMediaKey);
    }

    @Override
    public String currentResumePosition() {
        return value(PlaybackRequest::getMediaExtra);
    }

    @Override
    public void refreshState() {
        refreshSubtitles();
    }

    @Override
    public void setSubtitle(String label) {
        setCurrentSubtitle(label);
    }

    /** The speed entry of the player options. */
    public final class SpeedOption {
        public void setTitle(CharSequence text) {
            // An inner class, so it writes the host's speedLabel; a null title clears the label.
            speedLabel.set(text == null ? null : text.toString());
        }
    }

    /** Resumes the content after an ad break. */
    public final class PlaybackManager {
        public void resume() {
            // Reads the host's current player at call time, so it follows setPlayer; without a
            // player it does nothing.
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }
    }
}
