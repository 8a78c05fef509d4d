/*
 * Runs the full-screen player for the media types "0", "1", "anime" and "streaming" on an
 * ExoPlayer, with mid-roll ad cues, resume positions, watch history and side panels around it. A
 * PlaybackRequest is turned into a media source and handed to an AdsPlaybackController, which
 * reacts to PlayerEvent values such as INITIALIZE, MAKE_AD_CALL and SHOW_ADS. PlayerHolder and
 * PlayerCallbacks carry the player, the ad views and weak references back to the activity. Resume
 * records and history entries are saved when the item changes, a panel opens or the player is
 * released. They are read back after each load, either locally or through the API, depending on
 * the resume-offline setting. onBackPressed undoes the wiring that initializePlayer sets up, so
 * the two must stay in step.
 */
package com.norvofen.ui.player.activities

import app.downloads.dialogs.CastAdapter
import app.player.ui2.EpisodesAdapter
import app.player.ui2.LiveTvAdapter
import app.player.ui2.PlayerMediaAdapter
import adapters.PlayerActionListener
import adapters.QualityAdapter
import app.player.ui2.SubtitleAdapter
import app.player.ui2.SubtitleListAdapter
import app.player.ui2.SubtitleListAdapter2
import app.player.ui2.SubtitlesAdapter
import app.player.ui2.SubtitleListAdapter as TrailersAdapter
import adcues.AdCueTracker
import adcues.InterstitialManager
import adhelper.AdHelper
import adlisteners.AdsCallbacks
import adplayback.AdsPlaybackController
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.e0_2
import androidx.fragment.app.f0_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import buttons.MoreOptionsListener
import buttons.OptionsDismissListener
import buttons.OptionsToggleListener
import buttons.RelatedCloseListener
import buttons.SubtitlesCloseListener
import clicks.LauncherClickListener as ExternalPlayersClickListener
import app.listeners.GenresClickListener
import app.listeners.ValueObserver
import clicks.PlayerClickListener as ServersClickListener
import com.applovin.impl.f10
import com.applovin.impl.jx_2
import com.applovin.impl.sdk.ad.p_2
import com.applovin.impl.vu_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.Appodeal
import com.appodeal.ads.l5_2
import com.criteo.publisher.s0_2
import com.criteo.publisher.v0_2
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.ClickDispatcher as n_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.l_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.y_2
import com.norvofen.EasyPlexApp
import com.norvofen.R
import com.norvofen.data.local.entity.History
import com.norvofen.data.model.media.Resume
import com.norvofen.ui.streaming.StreamingDetailsObserver
import com.norvofen.ui.streaming.StreamingHistoryTask
import com.norvofen.ui.viewmodels.PlayerViewModel
import contract.PlayerSurface
import contract.PlayerUiListener
import controls.FadeOutListener
import controls.PlayerControlsLayout
import app.ui.listeners2.DialogActionListener
import app.ui.listeners2.MultiActionListener
import dialogactions.WatchAdsListener
import episodehelpers.EpisodeFields
import episodehelpers.ResolverKeys
import java.lang.ref.WeakReference
import java.time.Duration
import listeners.EpisodeDetailsObserver
import app.details.ListenerAdapter
import app.details.LiveDataDispatcher
import androidx.paging.PagedList as ListingData
import playback.PlaybackRequest
import observers.StreamingObserver
import org.jetbrains.annotations.NotNull
import paging.PlaylistPage
import playback.PlayerCallbacks
import playback.PlayerHolder
import playerbase.ActionsDismissListener
import playerbase.AnimeChannelsObserver
import playerbase.AnimeQualityListener
import app.player.callbacks.BasePlayerActivity
import app.player.callbacks.GenrePagedListFunction
import playerbase.EpisodesCloseListener
import app.player.callbacks.SubtitlesEmptyListener as MediaSubtitlesObserver
import playerbase.MovieChannelsObserver
import playerbase.MovieDetailsObserver
import playerbase.MovieSubtitlesObserver
import app.player.callbacks.SubtitleSelectionObserver as OpenSubtitlesObserver
import playerbase.PlayerTask
import playerbase.RelatedObserver
import playerbase.ResumeObserver
import playerbase.SerieChannelsObserver
import playerbase.SerieSubtitlesObserver
import playerbase.SeriesCloseListener
import app.player.callbacks.SubtitleDownloadListener
import app.player.callbacks.SubtitleLanguageListener
import app.player.callbacks.SubtitleSelectListener
import app.player.callbacks.SubtitleSourceObserver
import playerenums.ControllerMode
import playerenums.PlaybackSpeed
import playersettings.DeviceChecker
import playersettings.PlayerParametersSetter
import playersettings.SpeedClickListener
import playersettings.SpeedSelector
import playersettings.TrackApplyListener
import playersettings.TrackSelectorDialog
import playerstates.AdPlayingState
import playerstates.WebAdState
import refresh.RefreshClickListener
import repository.ApiRepository as AConfig
import repository.ApiRepository
import app.quality.QualityPicker
import app.sources.MediaSource2
import app.home2.HomeContent
import statemachine.PlayerEvent
import tracking.EventSink
import tracking.PlayerEventListener
import app.paging2.Constants
import utils.DialogHelper
import util.Tools

/**
 * The activity answers the player UI and action callbacks and also acts as the dismiss listener
 * for the track-selection dialog. Inherited members such as player, binding, settingsManager,
 * sharedPreferences and controller() are used throughout. Its nullable collaborators are wired in
 * onCreate and initializePlayer and set back to null in onBackPressed.
 */
class EasyPlexMainPlayer : BasePlayerActivity(), PlayerUiListener, PlayerActionListener, DialogInterface.OnDismissListener {
    @JvmField
    var mediaKey: String? = null
    /**
     * Holds the last request built by the episode players or onRetry; each of them assigns it
     * through also() just before passing the same object to playMedia.
     */
    @JvmField
    var currentMedia: PlaybackRequest? = null
    /**
     * Resolves embedded episode links into lists of qualities; its callback is replaced before
     * every resolve, and onBackPressed drops the picker.
     */
    @JvmField
    var qualitySelector: QualityPicker? = null
    /**
     * State machine that drives playback and ads through PlayerEvent values. initializePlayer
     * fills its media, sinks and weak references, playMedia and reloadMedia reset its state to
     * null before sending INITIALIZE, and onBackPressed clears every field that was set on it.
     */
    @JvmField
    var playbackController: AdsPlaybackController? = null
    /**
     * Shared container for the player, the ad view group and the VPAID web view. The controller
     * reaches it only through a WeakReference, and playMedia and onNewIntent set its
     * resumePosition to the unset time.
     */
    @JvmField
    var playerHolder: PlayerHolder? = null
    /**
     * Passed on to playerCallbacks inside a WeakReference, but only when it is non-null.
     */
    @JvmField
    var interstitialManager: InterstitialManager? = null
    /**
     * Cue tracker that onProgress reads on every tick through !!, so it must be assigned before
     * playback starts reporting progress.
     */
    @JvmField
    var adsCallbacksHolder: AdCueTracker? = null
    /**
     * Handed to the playback controller in initializePlayer and cleared from it in onBackPressed,
     * together with eventListener.
     */
    @JvmField
    var eventSink: EventSink? = null
    @JvmField
    var eventListener: PlayerEventListener? = null
    /**
     * Given to the controller wrapped in a WeakReference, so the controller's reference alone does
     * not keep it reachable.
     */
    @JvmField
    var adsCallbacks: AdsCallbacks? = null
    /**
     * Receives weak references in initializePlayer to this activity (as both activity and
     * listener), the interstitial manager, the cue tracker and the player view, and is then set as
     * the controller's callbacks.
     */
    @JvmField
    var playerCallbacks: PlayerCallbacks? = null
    @JvmField
    var playerView: PlayerSurface? = null
    /**
     * Holds weak references to the player and to this activity, plus the open speed dialog.
     * showPlaybackSpeed reads those references, and onBackPressed dismisses the dialog and clears
     * them.
     */
    @JvmField
    var speedSelector: SpeedSelector? = null
    /**
     * Released in playNextEpisode just before a premium episode plays.
     */
    @JvmField
    var adHelper: AdHelper? = null

    /**
     * Editor that onAutoPlayChanged uses to store the autoplay_check flag; it is dereferenced with
     * !! there.
     */
    @JvmField
    var edit: SharedPreferences.Editor? = null
    /**
     * Source of the API calls, the subtitle searches and the resume DAO. Every loader dereferences
     * it with !!, so it must be assigned before any of them runs.
     */
    @JvmField
    var mediaRepository: ApiRepository? = null
    @JvmField
    var configHolder: AConfig? = null
    /**
     * Behavior of binding.bottomSheet, taken in onCreate; showBottomActions collapses it when it
     * is expanded.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * List adapters for the side panels. onCreate creates some of them and attaches two of them,
     * and onBackPressed sets most of them to null.
     */
    @JvmField
    var episodeAdapter: EpisodesAdapter? = null
    @JvmField
    var castAdapter: CastAdapter? = null
    @JvmField
    var seasonAdapter: PlayerMediaAdapter? = null
    @JvmField
    var trailerAdapter: TrailersAdapter? = null
    @JvmField
    var qualityAdapter: QualityAdapter? = null
    @JvmField
    var serverAdapter: LiveTvAdapter? = null
    @JvmField
    var subtitleAdapter: SubtitlesAdapter? = null
    @JvmField
    var relatedAdapter: SubtitleAdapter? = null
    @JvmField
    var recommendedAdapter: SubtitleListAdapter2? = null
    @JvmField
    var castListAdapter: SubtitleListAdapter? = null

    /**
     * Bottom-sheet dialog of player actions. showBottomActions creates a new one on each call, and
     * onBackPressed cancels the latest one.
     */
    @JvmField
    var actionsDialog: BottomSheetDialog? = null
    /**
     * Each history method replaces this with a fresh History and then schedules a task built with
     * this activity, so the field holds the most recently built entry.
     */
    @JvmField
    var historyEntry: History? = null
    /**
     * Resume record built by updateResumePosition when resume-offline is on. It is keyed by the
     * media id for type "0" and by the episode id for every other type.
     */
    @JvmField
    var resumeData: Resume? = null
    /**
     * Value of the "from_download" intent extra, read in onCreate.
     */
    @JvmField
    var fromDownloadExtra: String? = null
    /**
     * RxJava composite that collects the history and resume save subscriptions. Once onBackPressed
     * disposes it, every disposable added to it afterwards is disposed immediately.
     */
    @JvmField
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Set in createControllerView; onCreate shows details only when this is false.
     */
    @JvmField
    var isOffline = false
    @JvmField
    var selectedIndex = 0
    /**
     * Self reference that onBackPressed sets to null.
     */
    @JvmField
    var activityRef: EasyPlexMainPlayer? = this
    @JvmField
    val statusLiveData: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val bufferConfigLow: ListingData.Config
    @JvmField
    val bufferConfigHigh: ListingData.Config

    /**
     * Both paging configs enable placeholders and differ only in their sizes: pages of 6 and of 4.
     */
    init {
        MutableLiveData<String>()
        val lowBuilder = ListingData.Config.Builder()
        lowBuilder.setEnablePlaceholders(true)
        // Prefetch distance and initial load hint equal the page size in both configs. With pages
        // of 6, the first load hints at 6 items, and the next page is requested when access comes
        // within 6 items of the loaded end.
        lowBuilder.setPageSize(6)
        lowBuilder.setPrefetchDistance(6)
        lowBuilder.setInitialLoadSizeHint(6)
        bufferConfigLow = lowBuilder.build()
        val highBuilder = ListingData.Config.Builder()
        highBuilder.setEnablePlaceholders(true)
        highBuilder.setPageSize(4)
        highBuilder.setPrefetchDistance(4)
        highBuilder.setInitialLoadSizeHint(4)
        bufferConfigHigh = highBuilder.build()
    }

    /**
     * Picks a resume loader by media type and then, when subtitles are enabled, starts one
     * subtitle lookup; live streams skip both steps. initializePlayer calls it last, after the
     * controller has been started. Types other than "0", "1" and "anime", such as "streaming",
     * load no resume position.
     */
    override fun loadResumeAndSubtitles() {
        val type = controller().getMediaType()
        // Each branch also requires a non-live stream, so a live item of type "0" gets no resume
        // seek.
        if ("0" == type && !controller().isLiveStreaming()) {
            loadMovieResume()
        } else if ("1" == type && !controller().isLiveStreaming()) {
            loadSerieResume()
        } else if ("anime" == type && !controller().isLiveStreaming()) {
            loadAnimeResume()
        }
        if (!controller().isLiveStreaming()) {
            // The control mode is reset to the default only for non-live playback; a live item
            // keeps whatever mode it had.
            controller().controllerMode.set(ControllerMode.MODE_DEFAULT)
            // Subtitles are fetched only when this setting equals 1; any other value skips every
            // lookup below. The language comes from "subs_default_lang" and falls back to
            // "English" when the key is absent.
            if (settingsManager.getSettings().getEnableSubtitles() == 1) {
                val lang = sharedPreferences.getString("subs_default_lang", "English")
                // With the "Opensubs" provider, type "0" searches by IMDb id alone. Every other
                // type, "anime" included, searches by episode number, IMDb id and season number.
                if (settingsManager.getSettings().getSubtitlesProvider() == "Opensubs") {
                    if ("0" == controller().getMediaType()) {
                        val imdbId = controller().getImdbId()
                        // The search runs on the io scheduler, and its listener receives the
                        // result on the Android main thread.
                        mediaRepository!!.openSubsService.searchByImdb(imdbId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(SubtitleDownloadListener(this))
                    } else {
                        val episodeNumber = controller().getEpisodeNumber()
                        val imdbId = controller().getImdbId()
                        val seasonNumber = controller().getSeasonNumber()
                        mediaRepository!!.openSubsService.searchEpisode(episodeNumber, imdbId, seasonNumber)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SubtitleLanguageListener(this, lang))
                    }
                } else {
                    // Otherwise the app's own API is queried: by media id for "0", and by episode
                    // id for "1" and "anime". Each type has its own observer, and each receives
                    // the default language.
                    val mediaType = controller().getMediaType()
                    if ("0" == mediaType) {
                        val mediaId = controller().getMediaId()
                        val key = settingsManager.getSettings().apiKey
                        mediaRepository!!.apiService.getMovieSubtitles(mediaId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(MovieSubtitlesObserver(this, lang))
                    } else if ("1" == mediaType) {
                        val episodeId = controller().getEpisodeId()
                        val key = settingsManager.getSettings().apiKey
                        mediaRepository!!.apiService.getEpisodeSubtitles(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(SerieSubtitlesObserver(this, lang))
                    } else if ("anime" == mediaType) {
                        val episodeId = controller().getEpisodeId()
                        val key = settingsManager.getSettings().apiKey
                        mediaRepository!!.apiService.getAnimeEpisodeSubtitles(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SubtitleSourceObserver(this, lang))
                    }
                }
            }
        }
    }

    /**
     * Builds the on-screen controls bound to the player model and returns them. It returns null
     * when the stored check fails or when the model is null. Once past the check, it also
     * recomputes isOffline from playerType.
     */
    public override fun createControllerView(): PlayerControlsLayout? {
        // The app closes when the stored check value is still the default one
        val check = sharedPreferences.getString(verificationKey, verificationDefault) == verificationDefault
        var controlsLayout: PlayerControlsLayout? = null
        if (check) {
            finishAffinity()
            return null
        }
        // Any playerType other than "1", null included, marks the session offline.
        isOffline = playerType != "1"
        val manager = PlayerControlsLayout(baseContext)
        val model = controller()
        if (model != null) {
            manager.model = model
            val controlsBinding = manager.binding
            if (controlsBinding != null) {
                controlsBinding.setViewModel(model)
                // hideOnStart holds a nullable Boolean, so comparing it with TRUE treats null as
                // false.
                if (java.lang.Boolean.TRUE == model.hideOnStart.get()) {
                    // Fades the controls root from fully opaque to transparent over 500 ms;
                    // FadeOutListener receives the animation callbacks.
                    val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                    animation.duration = 500L
                    manager.binding!!.controlsRoot.startAnimation(animation)
                    animation.setAnimationListener(FadeOutListener())
                }
            }
            controlsLayout = manager
        }
        return controlsLayout
    }

    /**
     * After the base preparation, attaches a freshly built media source to mediaRequest. The
     * skip-intro control is shown only when hasIntro equals 1; 0 or any other value hides it.
     */
    public override fun preparePlayer() {
        super.preparePlayer()
        val media = mediaRequest
        media.mediaSource = buildMediaSource(media)
        val model = controller()
        val isShowController = controller().hasIntro.get() == 1
        model.skipIntroVisible.set(isShowController)
    }

    /**
     * Wires the player, the ad views and the listeners into the holder, the controller, the
     * callbacks and the speed selector. It then either replays the controller's saved state or
     * starts it with INITIALIZE, and finally loads the resume position and subtitles. The wiring
     * comes first, so the controller already holds its media and references when it handles the
     * event.
     */
    public override fun initializePlayer() {
        val playerHandler = progressHandler
        // Removing the old runnable before posting a new PlayerTask stops a repeated call from
        // leaving two progress tasks queued on the handler.
        playerHandler.removeCallbacks(progressRunnable)
        progressRunnable = PlayerTask(this, 0)
        playerHandler.post(progressRunnable)
        val holder = playerHolder!!
        holder.player = player
        // adsLoader starts as null on every initialization; only the player and the two ad views
        // come from this activity.
        holder.adsLoader = null
        val layoutBinding = binding
        holder.adViewGroup = layoutBinding.adViewContainer
        holder.webView = layoutBinding.vpaidWebView
        // The controller and the callbacks get WeakReferences, so after onBackPressed they do not
        // keep this activity or its views reachable by themselves.
        playbackController!!.playerHolderRef = WeakReference(holder)
        val controller = playbackController!!
        controller.media = mediaRequest
        controller.eventSink = eventSink
        controller.eventListener = eventListener
        controller.adsCallbacksRef = WeakReference(adsCallbacks)
        binding.titleText.text = mediaRequest.title
        val callbacks = playerCallbacks!!
        // Optional collaborators are wrapped only when present. A null interstitial manager, cue
        // tracker or player view leaves the reference null, not pointing at an empty
        // WeakReference.
        callbacks.interstitialRef = interstitialManager?.let { WeakReference(it) }
        playerCallbacks!!.activityRef = WeakReference(this)
        playerCallbacks!!.listenerRef = WeakReference(this)
        playerCallbacks!!.adCuesRef = adsCallbacksHolder?.let { WeakReference(it) }
        playerCallbacks!!.playerViewRef = playerView?.let { WeakReference(it) }
        val controller1 = playbackController!!
        controller1.callbacks = playerCallbacks
        controller1.lifecycleRef = WeakReference(lifecycle)
        // The selector reaches the player and the activity only through these references, and
        // showPlaybackSpeed checks them before building its dialog.
        speedSelector!!.playerRef = WeakReference(player)
        speedSelector!!.activityRef = WeakReference(this)
        val selector = speedSelector!!
        val items = ArrayList<SpeedSelector.SettingItem>()
        selector.activityRef?.get()!!.getString(R.string.playback_setting_speed_title)
        items.add(SpeedSelector.SettingItem())
        val controller2 = playbackController!!
        // A resumed controller makes its current state handle itself again instead of restarting,
        // and the system UI is hidden; a null state skips that replay. A controller that was not
        // resumed gets INITIALIZE.
        if (controller2.resumed) {
            val state = controller2.state
            state?.handle(controller2)
            Tools.hideSystemUi(this, true, 5000)
        } else {
            controller2.handleEvent(PlayerEvent.INITIALIZE)
        }
        loadResumeAndSubtitles()
    }

    /**
     * After the base release, blanks the VPAID web view on non-TV devices and then stores the
     * resume position.
     */
    public override fun releasePlayer() {
        super.releasePlayer()
        if (!DeviceChecker.isTelevision()) {
            // Loading about:blank replaces any ad page still on screen. onBackPressed treats an
            // about:blank entry in the web view's history as the point where it hands back to the
            // dispatcher.
            binding.vpaidWebView.loadUrl("about:blank")
            binding.vpaidWebView.clearHistory()
        }
        updateResumePosition()
    }

    /**
     * Records where playback stands in two places. The first is the holder's in-memory
     * resumePosition. The second, for items with a media id and type, is a Resume record saved
     * locally or posted to the API, depending on the resume-offline setting. Live mode skips both.
     * At the end it may refresh history, depending on fromDownloadExtra. releasePlayer, the
     * episode players and the channel and related panels call it before moving on.
     */
    public override fun updateResumePosition() {
        if (!controller().liveMode.get()) {
            val currentPlayer: Player? = player
            // ExoPlayer's unset-time value, used when the current item is not seekable.
            val timeUnset = -9223372036854775807L
            // Playback state 1 is ExoPlayer's STATE_IDLE; an idle player leaves the holder's
            // position unchanged.
            if (currentPlayer != null && playerHolder != null && currentPlayer.playbackState != 1) {
                player.currentMediaItemIndex
                // When the item is seekable, the position is clamped to at least 0. Otherwise the holder
                // gets the unset value.
                val position = if ((player as BasePlayer).isCurrentMediaItemSeekable) Math.max(0L, player.currentPosition) else -9223372036854775807L
                playerHolder!!.resumePosition = position
            }
            val isAds = playbackController!!.state is AdPlayingState
            if (controller().getMediaId().isNotEmpty() && controller().getMediaType().isNotEmpty()) {
                val checkedPlayer: Player? = player
                // The saved record also requires a player that is not in state 4 (ExoPlayer's
                // STATE_ENDED), so nothing is saved once the item has finished.
                if (checkedPlayer != null && playerHolder != null && checkedPlayer.playbackState != 1
                    && player.playbackState != 4
                ) {
                    val watcherPosition = player.currentMediaItemIndex
                    // Duration and position are in milliseconds and are narrowed to Int for the
                    // record and the API; for example, 25 minutes is 1,500,000 ms, well within
                    // range.
                    val fullDuration = player.duration.toInt()
                    val currentDuration =
                        (if ((player as BasePlayer).isCurrentMediaItemSeekable) Math.max(0L, player.currentPosition) else timeUnset).toInt()
                    // Only "0" is keyed by media id. Every other type with a non-empty id,
                    // including "anime" and "streaming", goes to the episode-keyed branches below.
                    val isMovie = controller().getMediaType() == "0"
                    val compositeDisposable = disposables
                    if (isMovie) {
                        // With resume-offline equal to 1, the record is built here and handed to a
                        // task run on the io scheduler. loadMovieResume reads the resume DAO under
                        // the same setting. The subscription joins disposables.
                        if (settingsManager.getSettings().getResumeOffline() == 1) {
                            resumeData = Resume(controller().getMediaId())
                            resumeData!!.setMediaId(controller().getMediaId())
                            resumeData!!.setDeviceId(Tools.getDeviceId(baseContext))
                            resumeData!!.setDuration(fullDuration)
                            resumeData!!.setResumePosition(currentDuration)
                            resumeData!!.setUserId(authManager.getUserInfo().getId())
                            resumeData!!.setResumeWindow(watcherPosition)
                            // The profile id is the selected profile's id when profile selection
                            // is 1 and the user's id otherwise; it is stored as a string.
                            val profileId = if (settingsManager.getSettings().getProfileSelection() == 1) {
                                authManager.getProfile().getId()
                            } else {
                                authManager.getUserInfo().getId()
                            }
                            resumeData!!.profileId = profileId.toString()
                            val resumeTask = p_2(this, 7)
                            compositeDisposable.add(io.reactivex.Completable.fromAction(resumeTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
                        } else {
                            val key = settingsManager.getSettings().apiKey
                            val userId: Int? = authManager.getUserInfo().getId()
                            val mediaId = controller().getMediaId()
                            val deviceId = Tools.getDeviceId(baseContext)
                            val profileId: Int? = authManager.getProfile().getId()
                            // Online saves send both the user id and the profile id. The observer
                            // ignores the returned record and any error, so a failed save has no
                            // visible effect.
                            mediaRepository!!.apiService.saveResume(
                                key, userId, mediaId, watcherPosition, currentDuration, fullDuration,
                                deviceId, profileId
                            ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(object : io.reactivex.Observer<Resume> {
                                    override fun onNext(@NotNull o: Resume) {}

                                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                                    override fun onError(@NotNull e2: Throwable) {}

                                    override fun onComplete() {}
                                })
                        }
                    } else if (settingsManager.getSettings().getResumeOffline() == 1) {
                        resumeData = Resume(controller().getEpisodeId())
                        resumeData!!.setMediaId(controller().getEpisodeId())
                        resumeData!!.setDeviceId(Tools.getDeviceId(baseContext))
                        resumeData!!.setDuration(fullDuration)
                        resumeData!!.setResumePosition(currentDuration)
                        resumeData!!.setUserId(authManager.getUserInfo().getId())
                        resumeData!!.setResumeWindow(watcherPosition)
                        val profileId = if (settingsManager.getSettings().getProfileSelection() == 1) {
                            authManager.getProfile().getId()
                        } else {
                            authManager.getUserInfo().getId()
                        }
                        resumeData!!.profileId = profileId.toString()
                        val resumeTask = com.renlarix.sdk.vast.a_2(this)
                        compositeDisposable.add(io.reactivex.Completable.fromAction(resumeTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
                    } else {
                        val key = settingsManager.getSettings().apiKey
                        val userId: Int? = authManager.getUserInfo().getId()
                        val episodeId = controller().getEpisodeId()
                        val deviceId = Tools.getDeviceId(baseContext)
                        val profileId: Int? = authManager.getProfile().getId()
                        mediaRepository!!.apiService.saveResume(
                            key, userId, episodeId, watcherPosition, currentDuration, fullDuration,
                            deviceId, profileId
                        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(object : io.reactivex.Observer<Resume> {
                                override fun onNext(@NotNull o: Resume) {}

                                override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                                override fun onError(@NotNull e2: Throwable) {}

                                override fun onComplete() {}
                            })
                    }
                }
            }
        }
        // History is refreshed only when the download extra is non-null, non-empty and not "yes":
        // null and "yes" skip it, while a value such as "no" triggers it.
        val fromdown = fromDownloadExtra
        if (fromdown != null && fromdown.isNotEmpty() && fromDownloadExtra != "yes") {
            updateHistory()
        }
    }

    /**
     * Switches playback to the episode at index in the given anime season. The current position is
     * saved first, then the episode's first video decides the path. An embedded link (embed == 1)
     * is resolved by qualitySelector and either offered as a list of qualities or played from its
     * first source. A direct link goes straight to playMedia. The episode must have at least one
     * video, since every field is read from getVideos()[0].
     */
    @SuppressLint("StaticFieldLeak")
    fun playAnimeEpisode(m: HomeContent, index: Int) {
        updateResumePosition()
        if (binding.qualitiesLayout.visibility == View.VISIBLE) {
            binding.qualitiesLayout.visibility = View.GONE
        }

        // In this method, upnext and poster hold the episode's start and end markers, season holds
        // the first video's server, and new_size holds the value from EpisodeFields.numberOf.
        val file_path = m.getEpisodes()[index].getStillPath()
        val season = m.getEpisodes()[index].getVideos()[0].getServer()
        // Title format: season 2, episode 5 named Pilot gives "S02E5 : Pilot". The season number
        // comes from the current model, not from the episode.
        val titles =
            "S" + "0" + controller().getSeasonNumber() + "E" + m.getEpisodes()[index].getEpisodeNumber() + " : " + m.getEpisodes()[index].getName()
        val links = m.getEpisodes()[index].getVideos()[0].getLink()
        val auto_play = m.getEpisodes()[index].getVideos()[0].getStreamType()
        val new_size = EpisodeFields.numberOf(m.getEpisodes()[index])
        val upnext = m.getEpisodes()[index].getStartMarker()
        val poster = m.getEpisodes()[index].getEndMarker()
        val drm = m.getEpisodes()[index].getVideos()[0].getDrm()
        val referer = m.getEpisodes()[index].getVideos()[0].getReferer()
        val userAgent = m.getEpisodes()[index].getVideos()[0].getUserAgent()

        if (m.getEpisodes()[index].getVideos()[0].getEmbed() == 1) {
            // QualityPicker.key and QualityPicker.domain are static, so they apply to every picker
            // instance. The key is replaced only when a resolver key is set and
            // e0_2.j(settingsManager) is false.
            if (settingsManager.getSettings().getResolverKey() != null && !e0_2.j(settingsManager)) {
                QualityPicker.key = ResolverKeys.fromSettings(settingsManager, qualitySelector)
            }
            QualityPicker.domain = Constants.PLAYER_DOMAIN
            // The callback is replaced before each resolve, so only the latest request's callback
            // receives the results.
            qualitySelector!!.callback = object : QualityPicker.QualityCallback {
                override fun onQualitiesLoaded(
                    fileQualityArrayList: ArrayList<MediaSource2>?,
                    aBooleanPlayVideos: Boolean
                ) {
                    // When aBooleanPlayVideos is true, the user chooses: each source's quality
                    // label becomes one dialog item, and AnimeQualityListener gets the full list
                    // to play the chosen one. When it is false, the first source plays without
                    // asking.
                    if (aBooleanPlayVideos) {
                        if (fileQualityArrayList != null) {
                            val aSources = arrayOfNulls<CharSequence>(fileQualityArrayList.size)
                            for (i in fileQualityArrayList.indices) {
                                aSources[i] = fileQualityArrayList[i].quality
                            }
                            val builder =
                                androidx.appcompat.app.AlertDialog.Builder(
                                    this@EasyPlexMainPlayer,
                                    R.style.MyAlertDialogTheme
                                )
                            builder.setTitle(getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                aSources,
                                AnimeQualityListener(
                                    this@EasyPlexMainPlayer, season, titles, fileQualityArrayList, file_path, new_size, m, index,
                                    auto_play, upnext, poster, referer, userAgent, drm
                                )
                            )
                            builder.show()
                        } else {
                            // A null list while the choice flag is set only shows a short toast.
                            Toast.makeText(this@EasyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // The direct-play path reads element 0 through !!, so it needs a non-null,
                        // non-empty list.
                        playMedia(
                            PlaybackRequest.create(
                                controller().getMediaId(), null, season, "anime", titles,
                                fileQualityArrayList!![0].url, file_path, null, new_size,
                                controller().getSeasonNumber(), m.getEpisodes()[index].getId().toString(), null,
                                m.getEpisodes()[index].getName(), controller().getSeasonNumber(), index,
                                m.getEpisodes()[index].getId().toString(), controller().getPremium(), auto_play,
                                controller().getImdbId(), controller().getPosterPath(), upnext, poster,
                                controller().getLinkType(), controller().getMediaGenre(),
                                m.getEpisodes()[index].getVoteAverage().toFloat(), referer, userAgent, drm
                            ).also { currentMedia = it }
                        )
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()
                }
            }

            qualitySelector!!.resolve(links)
        } else {
            // A direct link skips resolution. The request carries media type "anime" and passes
            // the episode id twice, as on the resolved path.
            playMedia(
                PlaybackRequest.create(
                    controller().getMediaId(), null, season, "anime", titles, links, file_path, null, new_size,
                    controller().getSeasonNumber(), m.getEpisodes()[index].getId().toString(), null,
                    m.getEpisodes()[index].getName(), controller().getSeasonNumber(), index,
                    m.getEpisodes()[index].getId().toString(), controller().getPremium(), auto_play,
                    controller().getImdbId(), controller().getPosterPath(), upnext, poster,
                    controller().getLinkType(), controller().getMediaGenre(),
                    m.getEpisodes()[index].getVoteAverage().toFloat(), referer, userAgent, drm
                ).also { currentMedia = it }
            )
        }
    }


    /**
     * Switches playback to the episode at index in the given series season. It mirrors
     * playAnimeEpisode with media type "1", plus one extra step: the direct-link path also records
     * a History entry through a background task. Missing artwork and ratings are written onto the
     * episode object itself before any field is read.
     */
    @SuppressLint("StaticFieldLeak")
    fun playSerieEpisode(m: HomeContent, index: Int) {
        updateResumePosition()
        if (binding.qualitiesLayout.visibility == View.VISIBLE) {
            binding.qualitiesLayout.visibility = View.GONE
        }

        // A null or empty still path is replaced by the default still path from settings. A null
        // or empty vote average becomes "0", so the later toFloat() calls parse 0.0 instead of
        // throwing on an empty string.
        if (m.getEpisodes()[index].getStillPath() == null || m.getEpisodes()[index].getStillPath().isEmpty()) {
            m.getEpisodes()[index].setStillPath(settingsManager.getSettings().getDefaultStillPath())
        }
        if (m.getEpisodes()[index].getVoteAverage() == null || m.getEpisodes()[index].getVoteAverage().isEmpty()) {
            m.getEpisodes()[index].setVoteAverage(0.toString())
        }
        // resumePosition holds the episode's season number and upnext its id as text, while
        // backdropPath and poster hold its start and end markers; all of them are passed on as
        // read.
        val resumePosition = m.getEpisodes()[index].getSeasonNumber()
        val season = m.getEpisodes()[index].getVideos()[0].getServer()
        val titles =
            "S" + "0" + controller().getSeasonNumber() + "E" + m.getEpisodes()[index].getEpisodeNumber() + " : " + m.getEpisodes()[index].getName()
        val links = m.getEpisodes()[index].getVideos()[0].getLink()
        val upnext = m.getEpisodes()[index].getId().toString()
        val auto_play = m.getEpisodes()[index].getVideos()[0].getStreamType()
        val new_size = EpisodeFields.numberOf(m.getEpisodes()[index])
        val backdropPath = m.getEpisodes()[index].getStartMarker()
        val poster = m.getEpisodes()[index].getEndMarker()
        val drm = m.getEpisodes()[index].getVideos()[0].getDrm()
        val referer = m.getEpisodes()[index].getVideos()[0].getReferer()
        val userAgent = m.getEpisodes()[index].getVideos()[0].getUserAgent()

        if (m.getEpisodes()[index].getVideos()[0].getEmbed() == 1) {
            if (settingsManager.getSettings().getResolverKey() != null && !e0_2.j(settingsManager)) {
                QualityPicker.key = ResolverKeys.fromSettings(settingsManager, qualitySelector)
            }
            QualityPicker.domain = Constants.PLAYER_DOMAIN
            qualitySelector!!.callback = object : QualityPicker.QualityCallback {

                override fun onQualitiesLoaded(
                    fileQualityArrayList: ArrayList<MediaSource2>?,
                    aBooleanPlayVideos: Boolean
                ) {
                    if (aBooleanPlayVideos) {
                        if (fileQualityArrayList != null) {
                            val aSources = arrayOfNulls<CharSequence>(fileQualityArrayList.size)
                            for (i in fileQualityArrayList.indices) {
                                aSources[i] = fileQualityArrayList[i].quality
                            }
                            // The choice dialog is skipped while the activity is finishing,
                            // because adding a window for a finishing activity can throw a
                            // WindowManager BadTokenException.
                            if (!isFinishing) {
                                val builder = androidx.appcompat.app.AlertDialog.Builder(this@EasyPlexMainPlayer, R.style.MyAlertDialogTheme)
                                builder.setTitle(getString(R.string.select_qualities))
                                builder.setCancelable(true)

                                builder.setItems(
                                    aSources,
                                    ResumeObserver(
                                        this@EasyPlexMainPlayer, season, titles, fileQualityArrayList, m, index, resumePosition,
                                        auto_play, backdropPath, poster, referer, userAgent, drm
                                    )
                                )
                                builder.show()
                            }
                        } else {
                            Toast.makeText(this@EasyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        playMedia(
                            PlaybackRequest.create(
                                controller().getMediaId(), null, season, "1", titles, fileQualityArrayList!![0].url,
                                m.getEpisodes()[index].getStillPath(), null, new_size,
                                controller().getSeasonNumber(), m.getEpisodes()[index].getId().toString(),
                                resumePosition, m.getEpisodes()[index].getName(), controller().getSeasonNumber(),
                                index, m.getEpisodes()[index].getId().toString(), controller().getPremium(),
                                auto_play, controller().getImdbId(), controller().getPosterPath(), backdropPath,
                                poster, controller().getLinkType(), controller().getMediaGenre(),
                                m.getEpisodes()[index].getVoteAverage().toFloat(), referer, userAgent, drm
                            ).also { currentMedia = it }
                        )
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()
                }

            }

            qualitySelector!!.resolve(links)
        } else {
            playMedia(
                PlaybackRequest.create(
                    controller().getMediaId(), null, season, "1", titles, links,
                    m.getEpisodes()[index].getStillPath(), null, new_size, controller().getSeasonNumber(),
                    m.getEpisodes()[index].getId().toString(), resumePosition, m.getEpisodes()[index].getName(),
                    controller().getSeasonNumber(), index, m.getEpisodes()[index].getId().toString(),
                    controller().getPremium(), auto_play, controller().getImdbId(), controller().getPosterPath(),
                    backdropPath, poster, controller().getLinkType(), controller().getMediaGenre(),
                    m.getEpisodes()[index].getVoteAverage().toFloat(), referer, userAgent, drm
                ).also { currentMedia = it }
            )
            // History for the direct path: the tmdb and serie ids are the series' media id,
            // episodeTmdb and currentEpisodeId are the episode id, position is the list index, and
            // seasonNumber is the episode's season. The entry is then handed to a task on the io
            // scheduler.
            historyEntry = History(
                controller().getMediaId(), controller().getMediaId(), m.getEpisodes()[index].getStillPath(),
                titles, "", ""
            )
            historyEntry!!.setVoteAverage(m.getEpisodes()[index].getVoteAverage().toFloat())
            historyEntry!!.mediaGenre = controller().getMediaGenre()
            historyEntry!!.setBackdropPath(controller().getPosterPath())
            historyEntry!!.setTitle(titles)
            historyEntry!!.setStillPath(m.getEpisodes()[index].getStillPath())
            historyEntry!!.episodeNumber = new_size.toString()
            val history = historyEntry!!
            history.seasonNumber = resumePosition
            history.type = "1"
            history.setTmdbId(controller().getMediaId())
            val history1 = historyEntry!!
            history1.position = index
            history1.episodeTmdb = upnext
            history1.episodeName = m.getEpisodes()[index].getName()
            val history2 = historyEntry!!
            history2.currentEpisodeId = upnext
            history2.serieId = controller().getMediaId()
            historyEntry!!.seasonId = controller().getSeasonsId()
            historyEntry!!.currentSeasons = controller().getSeasonNumber()
            historyEntry!!.externalId = controller().getImdbId()
            historyEntry!!.setPremium(controller().getPremium())
            val historyTask = com.criteo.publisher.x0_2(this)
            val completable = io.reactivex.Completable.fromAction(historyTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
            disposables.add(completable)
        }

    }


    /**
     * Rebuilds historyEntry from the model for the current media type and hands it to a task on
     * the io scheduler. "0", "1" and "anime" each fill their own set of fields; any other type
     * records nothing. The channel and related panels call it before opening, so the current item
     * is recorded before a new one can be picked.
     */
    fun addToHistory() {
        val type = controller().getMediaType()
        val isMovie = "0" == type
        val compositeDisposable = disposables
        if (isMovie) {
            // For "0", the poster path serves as both image and backdrop, the cover is stored as
            // text, and the last constructor argument is null.
            val history = History(
                controller().getMediaId(), controller().getMediaId(), controller().getPosterPath(),
                controller().getMediaTitle(), controller().getMediaCover().toString(), null
            )
            historyEntry = history
            history.type = "0"
            history.setBackdropPath(controller().getPosterPath())
            historyEntry!!.externalId = controller().getImdbId()
            historyEntry!!.setPremium(controller().getPremium())
            // User, profile and device ids are set the same way in all three branches: the
            // profile's id when profile selection is 1, otherwise the user's id.
            historyEntry!!.setUserId(authManager.getUserInfo().getId())
            historyEntry!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getDeviceId()
            val historyTask = StreamingHistoryTask(this)
            compositeDisposable.add(io.reactivex.Completable.fromAction(historyTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
        } else if ("1" == type) {
            // Series entries use the cover as the image and the video URL as the last constructor
            // value, and the episode number is also used as episodeTmdb.
            historyEntry = History(
                controller().getMediaId(), controller().getMediaId(), controller().getMediaCover().toString(),
                controller().getMediaTitle(), controller().getMediaCover().toString(),
                controller().getVideoUrl().toString()
            )
            historyEntry!!.episodeNumber = controller().getEpisodeNumber()
            historyEntry!!.seasonNumber = controller().getSeasonLabel()
            historyEntry!!.position = controller().episodePosition.get()
            val history = historyEntry!!
            history.type = "1"
            history.setBackdropPath(controller().getPosterPath())
            historyEntry!!.episodeTmdb = controller().getEpisodeNumber()
            historyEntry!!.episodeName = controller().getEpisodeName()
            historyEntry!!.currentEpisodeId = controller().getEpisodeId()
            historyEntry!!.serieId = controller().getMediaId()
            historyEntry!!.seasonId = controller().seasonKey.get()
            historyEntry!!.seasonNumber = controller().getSeasonNumber()
            historyEntry!!.currentSeasons = controller().getSeasonLabel()
            historyEntry!!.externalId = controller().getImdbId()
            historyEntry!!.mediaGenre = controller().getMediaGenre()
            historyEntry!!.setPremium(controller().getPremium())
            historyEntry!!.setUserId(authManager.getUserInfo().getId())
            historyEntry!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getDeviceId()
            val historyTask = s0_2(this, 2)
            compositeDisposable.add(io.reactivex.Completable.fromAction(historyTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
        } else if ("anime" == type) {
            historyEntry = History(
                controller().getMediaId(), controller().getMediaId(), controller().getMediaCover().toString(),
                controller().getMediaTitle(), controller().getMediaCover().toString(),
                controller().getVideoUrl().toString()
            )
            historyEntry!!.episodeNumber = controller().getEpisodeNumber()
            historyEntry!!.seasonNumber = controller().getSeasonLabel()
            historyEntry!!.position = controller().episodePosition.get()
            val history = historyEntry!!
            history.type = "anime"
            history.setBackdropPath(controller().getPosterPath())
            // Anime converts the episode number and episode id with toString() before storing
            // them. Apart from that and the type "anime", the fields match the series branch.
            historyEntry!!.episodeTmdb = controller().getEpisodeNumber().toString()
            historyEntry!!.episodeName = controller().getEpisodeName()
            historyEntry!!.currentEpisodeId = controller().getEpisodeId().toString()
            historyEntry!!.serieId = controller().getMediaId()
            historyEntry!!.seasonId = controller().seasonKey.get()
            historyEntry!!.seasonNumber = controller().getSeasonNumber()
            historyEntry!!.mediaGenre = controller().getMediaGenre()
            historyEntry!!.currentSeasons = controller().getSeasonLabel()
            historyEntry!!.externalId = controller().getImdbId()
            historyEntry!!.setPremium(controller().getPremium())
            historyEntry!!.setUserId(authManager.getUserInfo().getId())
            historyEntry!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getDeviceId()
            val historyTask = com.google.android.exoplayer2.analytics.NotificationActionEvent(this, 1)
            compositeDisposable.add(io.reactivex.Completable.fromAction(historyTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
        }
    }

    /**
     * Seeks the player to the saved position of the current anime episode, read from one of three
     * places. With resume-offline on, it observes the local resume DAO's LiveData for the episode
     * id. Otherwise it uses a profile lookup when profile selection is 1 and a profile id exists,
     * and a plain lookup by episode id when not.
     */
    fun loadAnimeResume() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The episode id must parse as an Int; a non-numeric id throws NumberFormatException
            // here.
            val episodeId = Integer.parseInt(controller().getEpisodeId())
            mediaRepository!!.resumeDao.getResumeByMedia(episodeId)
                .observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.PlayerObserver(this, 1))
        } else if (settingsManager.getSettings().getProfileSelection() == 1 && authManager.getProfile().getId() != null) {
            val episodeId = controller().getEpisodeId()
            val profileId: Int = authManager.getProfile().getId()
            val key = settingsManager.getSettings().apiKey
            mediaRepository!!.apiService.getResumeByProfile(episodeId, profileId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Resume> {

                    // A saved position is applied only on the device that saved it. A record
                    // holding 125000 from this device seeks to 125000 ms, while a record from
                    // another device starts at 0.
                    override fun onNext(@NotNull o: Resume) {
                        val resume: Resume = o
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            val exoPlayer = player
                            val position = resume.getResumePosition().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                    // Any lookup error also starts playback at 0.
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(@NotNull e2: Throwable) {
                        (player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        } else {
            val episodeId = controller().getEpisodeId()
            val key = settingsManager.getSettings().apiKey
            mediaRepository!!.apiService.getResume(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Resume> {

                    override fun onNext(@NotNull o: Resume) {
                        val resume: Resume = o
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            val exoPlayer = player
                            val position = resume.getResumePosition().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(@NotNull e2: Throwable) {
                        (player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Writes a history entry for the item now playing, for types "0", "1" and "anime"; other types
     * record nothing. It runs after every playMedia and reloadMedia, from updateResumePosition
     * when the download extra allows it, and from onBackPressed.
     */
    fun updateHistory() {
        val type = controller().getMediaType()
        val isMovie = "0" == type
        val compositeDisposable = disposables
        if (isMovie) {
            historyEntry = History(
                controller().getMediaId(), controller().getMediaId(), controller().getMediaCover().toString(),
                controller().getMediaTitle(), controller().getMediaCover().toString(), ""
            )
            if (authManager.getProfile().getId() != null) {
                historyEntry!!.profileId = authManager.getProfile().getId().toString()
            }
            historyEntry!!.setUserId(authManager.getUserInfo().getId())
            historyEntry!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getDeviceId()
            // For "0", the cover becomes the backdrop, and the model's intro flag, intro end, link
            // type and vote average are copied in.
            historyEntry!!.setTmdbId(controller().getMediaId())
            val history = historyEntry!!
            history.type = "0"
            history.setBackdropPath(controller().getMediaCover().toString())
            historyEntry!!.externalId = controller().getImdbId()
            historyEntry!!.setPremium(controller().getPremium())
            historyEntry!!.setHasIntro(controller().hasIntro.get())
            historyEntry!!.setIntroEnd(controller().introEnd.get())
            historyEntry!!.linkType = controller().getLinkType()
            historyEntry!!.setVoteAverage(controller().voteAverage.get())
            historyEntry!!.linkType = controller().getLinkType()
            val historyTask = v0_2(this, 3)
            compositeDisposable.add(io.reactivex.Completable.fromAction(historyTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
        } else if ("1" == type || "anime" == type) {
            historyEntry = History(
                controller().getMediaId(), controller().getMediaId(), controller().getMediaCover().toString(),
                controller().getMediaTitle(), controller().getMediaCover().toString(),
                controller().getVideoUrl().toString()
            )
            if (authManager.getProfile().getId() != null) {
                historyEntry!!.profileId = authManager.getProfile().getId().toString()
            }
            historyEntry!!.setUserId(authManager.getUserInfo().getId())
            historyEntry!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getDeviceId()
            historyEntry!!.setVoteAverage(controller().voteAverage.get())
            historyEntry!!.mediaGenre = controller().getMediaGenre()
            historyEntry!!.setBackdropPath(controller().getMediaCover().toString())
            historyEntry!!.setTitle(controller().getMediaTitle())
            historyEntry!!.episodeNumber = controller().getEpisodeNumber()
            historyEntry!!.seasonNumber = controller().getSeasonLabel()
            val history = historyEntry!!
            // The type is stored as read, so series and anime entries share this branch and differ
            // only in this string.
            history.type = type
            history.setTmdbId(controller().getMediaId())
            historyEntry!!.episodeTmdb = controller().getEpisodeNumber()
            historyEntry!!.episodeName = controller().getEpisodeName()
            historyEntry!!.currentEpisodeId = controller().getEpisodeId()
            historyEntry!!.serieId = controller().getMediaId()
            historyEntry!!.seasonId = controller().seasonKey.get()
            historyEntry!!.currentSeasons = controller().getSeasonLabel()
            historyEntry!!.externalId = controller().getImdbId()
            historyEntry!!.setPremium(controller().getPremium())
            val historyTask = com.appodeal.consent.b_2(this)
            compositeDisposable.add(io.reactivex.Completable.fromAction(historyTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
        }
    }


    /**
     * Seeks the player to the saved position for the current media id, read from the local resume
     * DAO when resume-offline is 1 and from the API otherwise. This type has no profile-specific
     * lookup.
     */
    fun loadMovieResume() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The media id must parse as an Int, or NumberFormatException is thrown.
            val mediaId = Integer.parseInt(controller().getMediaId())
            mediaRepository!!.resumeDao.getResumeByMedia(mediaId)
                .observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.PlayerObserver(this, 1))
        } else {
            val mediaId = controller().getMediaId()
            val key = settingsManager.getSettings().apiKey
            mediaRepository!!.apiService.getResume(mediaId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Resume> {

                    override fun onNext(@NotNull o: Resume) {
                        val resume: Resume = o
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            val exoPlayer = player
                            val position = resume.getResumePosition().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (player as BasePlayer).seekTo(0L)
                        }
                    }

                    // Of the three resume loaders, only this one adds its subscription to
                    // disposables, so onBackPressed's dispose drops a reply that has not arrived
                    // yet.
                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) { disposables.add(b_) }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(@NotNull e2: Throwable) {
                        (player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Opens the details panel and loads details for the current type into a PlayerViewModel
     * LiveData that the activity then observes. "0" calls loadMovieDetails. Each other branch
     * subscribes a LambdaObserver that passes success to the LiveData and failure to the view
     * model. The observer joins the view model's compositeDisposable, so the request lives as long
     * as the view model, not this activity.
     */
    fun loadMediaDetails() {
        binding.detailsLayout.visibility = View.VISIBLE
        binding.detailsCloseButton.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 2))
        if ("0" == controller().getMediaType()) {
            playerViewModel.loadMovieDetails(controller().getMediaId(), settingsManager.getSettings().apiKey)
            playerViewModel.mediaDetails.observe(this, MovieDetailsObserver(this, 0))
        } else if ("1" == controller().getMediaType()) {
            val viewModel = playerViewModel
            val episodeId = controller().getEpisodeId()
            val key = settingsManager.getSettings().apiKey
            // The episode request is keyed by episode id, and its result lands in episodeDetails,
            // which EpisodeDetailsObserver receives.
            val single = f0_2.d(viewModel.repository.apiService.getEpisodeDetails(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
            val episodeData = viewModel.episodeDetails
            val onSuccess = jx_2(episodeData, 3)
            val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
            val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
            single.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.episodeDetails.observe(this, EpisodeDetailsObserver(this, 2))
        } else if ("anime" == controller().getMediaType()) {
            val viewModel = playerViewModel
            val episodeId = controller().getEpisodeId()
            val key = settingsManager.getSettings().apiKey
            val single = f0_2.d(viewModel.repository.apiService.getAnimeEpisodeDetails(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
            val episodeData = viewModel.episodeDetails
            val onSuccess = jx_2(episodeData, 3)
            val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
            val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
            single.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.episodeDetails.observe(this, l_2(this, 1))
        } else if ("streaming" == controller().getMediaType() && settingsManager.getSettings().getStreamingEnabled() == 1) {
            val viewModel = playerViewModel
            val mediaId = controller().getMediaId()
            val key = settingsManager.getSettings().apiKey
            val single = f0_2.d(viewModel.repository.apiService.getStreamingDetails(mediaId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
            val mediaData = viewModel.mediaDetails
            val onSuccess = f10(mediaData)
            val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
            val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
            single.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaDetails.observe(this, StreamingObserver(this, 1))
        }
    }

    /**
     * Same lookup as loadMovieResume, but keyed by the episode id. The API subscription here is
     * not added to disposables.
     */
    fun loadSerieResume() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val episodeId = Integer.parseInt(controller().getEpisodeId())
            mediaRepository!!.resumeDao.getResumeByMedia(episodeId)
                .observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.PlayerObserver(this, 1))
        } else {
            val episodeId = controller().getEpisodeId()
            val key = settingsManager.getSettings().apiKey
            mediaRepository!!.apiService.getResume(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Resume> {

                    override fun onNext(@NotNull o: Resume) {
                        val resume: Resume = o
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            val exoPlayer = player
                            val position = resume.getResumePosition().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(@NotNull e2: Throwable) {
                        (player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Opens the genres panel and fetches the genre list using the repository's own api key.
     * Results reach playerViewModel.genres through the same LambdaObserver pattern as
     * loadMediaDetails, and the activity observes that LiveData.
     */
    override fun showGenres() {
        binding.genresLayout.visibility = View.VISIBLE
        binding.genresCloseButton.setOnClickListener(l5_2(this, 3))
        binding.genresActionButton.setOnClickListener(GenresClickListener(this, 2))
        val viewModel = playerViewModel
        val repository = viewModel.repository
        val key = repository.settingsManager.getSettings().apiKey
        val single = f0_2.d(repository.apiService.getGenres(key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
        val genresData = viewModel.genres
        val onSuccess = ListenerAdapter(genresData, 7)
        val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
        val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        single.subscribe(observer)
        viewModel.compositeDisposable.add(observer)
        playerViewModel.genres.observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.ViewStateObserver(this, 4))
    }

    /**
     * Offers watching an ad or going pro before a locked episode plays. The ad network is
     * initialized first, and the dialog is shown at the bottom of the screen unless the activity
     * is finishing.
     */
    fun showWatchToUnlock() {
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), 3)
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.watch_to_unlock)
            // Not cancelable, so back presses and taps outside leave it open. Only its three
            // buttons act, and each button's listener holds the dialog.
            dialog.setCancelable(false)
            val lp = androidx.fragment.app.g0_2.c(dialog.window, 0)
            h0_2.d(dialog, lp)
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.findViewById<View>(R.id.view_watch_ads_to_play)
                .setOnClickListener(WatchAdsListener(1, this, dialog))
            dialog.findViewById<View>(R.id.text_view_go_pro)
                .setOnClickListener(MultiActionListener(1, this, dialog))
            dialog.findViewById<View>(R.id.bt_close)
                .setOnClickListener(DialogActionListener(dialog, 3))
            dialog.show()
            // Attributes are assigned again after show(), so the bottom gravity and wrap-content
            // size apply to the window as it is shown.
            dialog.window!!.attributes = lp
        }
    }

    override fun onAdPlaybackStateChanged(state: AdPlaybackState) {}

    fun hideMoviesPanel() {
        binding.moviesPanel.visibility = View.GONE
    }

    /**
     * Moves to the next episode of the current season for types "1" and "anime", after the stored
     * check; other types do nothing. The season is fetched again using the model's season name.
     * The next episode plays only if the current position is not the last one and the episode
     * there still has the current name, which keeps the index aligned with the fetched list. A
     * mismatch, the last episode or a fetch error each call onBackPressed.
     */
    override fun playNextEpisode() {
        if (sharedPreferences.getString(verificationKey, verificationDefault) == verificationDefault) {
            finishAffinity()
        } else if (controller().getMediaType() == "1") {
            val seasonId = controller().getSeasonName()
            val key = settingsManager.getSettings().apiKey
            f0_2.d(mediaRepository!!.apiService.getSerieSeason(seasonId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(object : io.reactivex.Observer<HomeContent> {

                    override fun onNext(@NotNull o: HomeContent) {
                        val b_: HomeContent = o
                        // Example: with 10 episodes and a matching name at position 3, index 4 is
                        // tried. At position 9 the branch is skipped and the screen goes back.
                        if (controller().episodePosition.get() != b_.getEpisodes().size - 1
                            && controller().getEpisodeName() == b_.getEpisodes()[controller().episodePosition.get()].getName()
                        ) {
                            val index = controller().episodePosition.get() + 1
                            // An episode with a null or empty video list shows the unavailable
                            // dialog instead, unless the activity is finishing.
                            if (b_.getEpisodes()[index].getVideos() != null && !b_.getEpisodes()[index].getVideos().isEmpty()) {
                                // Access depends on the current item's premium flag and on
                                // e0_2.d(authManager). Premium 1 with 1 releases adHelper and
                                // plays. Premium other than 1 with 0, when watch-ads-to-unlock is
                                // 1, shows the unlock dialog. Premium 0 plays when watch-ads is 0
                                // or when e0_2.d returns 1. Any other case shows the premium
                                // warning.
                                if (controller().getPremium().toInt() == 1 && e0_2.d(authManager) == 1) {
                                    adHelper!!.release()
                                    playSerieEpisode(b_, index)
                                } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                    && controller().getPremium().toInt() != 1 && e0_2.d(authManager) == 0
                                ) {
                                    showWatchToUnlock()
                                } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                    && controller().getPremium().toInt() == 0
                                ) {
                                    playSerieEpisode(b_, index)
                                } else if (e0_2.d(authManager) == 1 && controller().getPremium().toInt() == 0) {
                                    playSerieEpisode(b_, index)
                                } else if (!isFinishing) {
                                    DialogHelper.showPremiumWarning(this@EasyPlexMainPlayer)
                                }
                            } else if (!isFinishing) {
                                DialogHelper.showEpisodeUnavailable(this@EasyPlexMainPlayer)
                            }
                        } else {
                            onBackPressed()
                        }
                    }

                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                    override fun onError(@NotNull e2: Throwable) {
                        onBackPressed()
                    }

                    override fun onComplete() {}
                })
        } else if (controller().getMediaType() == "anime") {
            val seasonId = controller().getSeasonName()
            val key = settingsManager.getSettings().apiKey
            // Same flow as the series branch, using the anime season endpoint and
            // playAnimeEpisode.
            f0_2.d(mediaRepository!!.apiService.getAnimeSeason(seasonId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(object : io.reactivex.Observer<HomeContent> {

                    override fun onNext(@NotNull o: HomeContent) {
                        val b_: HomeContent = o
                        if (controller().episodePosition.get() != b_.getEpisodes().size - 1
                            && controller().getEpisodeName() == b_.getEpisodes()[controller().episodePosition.get()].getName()
                        ) {
                            val index = controller().episodePosition.get() + 1
                            if (b_.getEpisodes()[index].getVideos() != null && !b_.getEpisodes()[index].getVideos().isEmpty()) {
                                if (controller().getPremium().toInt() == 1 && e0_2.d(authManager) == 1) {
                                    adHelper!!.release()
                                    playAnimeEpisode(b_, index)
                                } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                    && controller().getPremium().toInt() != 1 && e0_2.d(authManager) == 0
                                ) {
                                    showWatchToUnlock()
                                } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                    && controller().getPremium().toInt() == 0
                                ) {
                                    playAnimeEpisode(b_, index)
                                } else if (e0_2.d(authManager) == 1 && controller().getPremium().toInt() == 0) {
                                    playAnimeEpisode(b_, index)
                                } else if (!isFinishing) {
                                    DialogHelper.showPremiumWarning(this@EasyPlexMainPlayer)
                                }
                            } else if (!isFinishing) {
                                DialogHelper.showEpisodeUnavailable(this@EasyPlexMainPlayer)
                            }
                        } else {
                            onBackPressed()
                        }
                    }

                    override fun onSubscribe(@NotNull b_: io.reactivex.disposables.Disposable) {}

                    override fun onError(@NotNull e2: Throwable) {
                        onBackPressed()
                    }

                    override fun onComplete() {}
                })
        }
    }

    fun hideDetailsLayout() {
        binding.detailsLayout.visibility = View.GONE
    }

    /**
     * A null request raises AssertionError; any other request is accepted without further action.
     */
    override fun onMediaStarted(item: PlaybackRequest?) {
        if (item == null) {
            throw AssertionError()
        }
    }

    fun hideSubtitlesLayout() {
        binding.subtitlesLayout.visibility = View.GONE
        Dialog(this).dismiss()
    }

    /**
     * && binds more tightly than ||, so the live-stream check applies only to "anime". "0" and "1"
     * show the info layout even when live, "anime" shows it only when not live, and any other name
     * hides it.
     */
    override fun updateMediaInfoVisibility(name: String) {
        if (name == "0"
            || name == "1"
            || name == "anime" && !controller().isLiveStreaming()
        ) {
            binding.mediaInfoLayout.visibility = View.VISIBLE
        } else {
            binding.mediaInfoLayout.visibility = View.GONE
        }
    }

    /**
     * Starts a new PlaybackRequest on the existing player. The data source and media source
     * factories are rebuilt, the player is stopped and its state cleared, and INITIALIZE is sent
     * again. It then reloads the resume position and history for the new item. It differs from
     * reloadMedia only in resetting holder.resumePosition and passing true to setMediaSource().
     */
    fun playMedia(base_url: PlaybackRequest) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory
        val mediaFactory = DefaultMediaSourceFactory(factory)
        // The new factory gets an ads-loader provider and uses the ad container as its ad view
        // provider, so items with an ad configuration can show ads in binding.adViewContainer.
        mediaFactory.setAdsLoaderProvider(com.facebook.login.widget.e_2(this))
        mediaFactory.setAdViewProvider(binding.adViewContainer)
        mediaSourceFactory = mediaFactory
        base_url.mediaSource = buildMediaSource(base_url)
        val controller = playbackController!!
        controller.media = base_url
        val holder = controller.getPlayerHolder()
        // Without a holder or a player, only the model and history steps below run. The new source
        // is stored on the request and the controller, but nothing is played.
        if (holder != null) {
            val exoPlayer = holder.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.setPlayWhenReady(false)
                // Clearing the controller's state first means INITIALIZE is handled with no state
                // left over from the previous item.
                controller.state = null
                holder.resumePosition = -9223372036854775807L
                // With resetPosition true, ExoPlayer starts the new source at its default
                // position; the saved position is applied afterwards by the resume loaders below.
                exoPlayer.setMediaSource(controller.media.mediaSource, true)
                exoPlayer.prepare()
                controller.handleEvent(PlayerEvent.INITIALIZE)
            }
        }
        val model = controller()
        val resume = java.lang.Boolean.TRUE
        model.mediaLoaded.set(resume)
        val speedModel = controller()
        val speed = EasyPlexApp.appContext.getString(R.string.speed_normal)
        // The speed label is reset to the normal-speed text; the player's actual speed is not
        // changed here.
        speedModel.speedLabel.set(speed)
        // subtitlesActive is nullable, so comparing it with TRUE treats null as inactive; only
        // active subtitles get their label reset.
        if (resume == controller().subtitlesActive.get()) {
            val subtitlesModel = controller()
            val label = getString(R.string.player_substitles)
            subtitlesModel.setSubtitleLabel(label)
        }
        val type = controller().getMediaType()
        if ("0" == type) {
            loadMovieResume()
        } else if ("1" == type) {
            loadSerieResume()
        } else if ("anime" == type) {
            loadAnimeResume()
        }
        val introModel = controller()
        val showIntro = controller().hasIntro.get() == 1
        introModel.skipIntroVisible.set(showIntro)
        updateHistory()
    }

    /**
     * Rebuilds the request and reloads it on the existing player, like playMedia. The difference
     * is that setMediaSource with resetPosition false keeps ExoPlayer's current position, and
     * holder.resumePosition is left unchanged. onResume uses it when the model asks for a reload.
     */
    fun reloadMedia(base_url: PlaybackRequest) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory
        val mediaFactory = DefaultMediaSourceFactory(factory)
        mediaFactory.setAdsLoaderProvider(com.facebook.login.widget.e_2(this))
        mediaFactory.setAdViewProvider(binding.adViewContainer)
        mediaSourceFactory = mediaFactory
        base_url.mediaSource = buildMediaSource(base_url)
        val controller = playbackController!!
        controller.media = base_url
        val holder = controller.getPlayerHolder()
        if (holder != null) {
            val exoPlayer = holder.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.setPlayWhenReady(false)
                controller.state = null
                exoPlayer.setMediaSource(controller.media.mediaSource, false)
                exoPlayer.prepare()
                controller.handleEvent(PlayerEvent.INITIALIZE)
            }
        }
        val model = controller()
        val resume = java.lang.Boolean.TRUE
        model.mediaLoaded.set(resume)
        val speedModel = controller()
        val speed = EasyPlexApp.appContext.getString(R.string.speed_normal)
        speedModel.speedLabel.set(speed)
        if (resume == controller().subtitlesActive.get()) {
            val subtitlesModel = controller()
            val label = getString(R.string.player_substitles)
            subtitlesModel.setSubtitleLabel(label)
        }
        val type = controller().getMediaType()
        if ("0" == type) {
            loadMovieResume()
        } else if ("1" == type) {
            loadSerieResume()
        } else if ("anime" == type) {
            loadAnimeResume()
        }
        val introModel = controller()
        val showIntro = controller().hasIntro.get() == 1
        introModel.skipIntroVisible.set(showIntro)
        updateHistory()
    }

    /**
     * Shows a bottom-sheet dialog of player actions: servers, audio, external players, refresh and
     * playback speed. The main bottom sheet is collapsed first. Each call inflates a new view and
     * creates a new dialog, which is stored in actionsDialog.
     */
    @SuppressLint("NonConstantResourceId", "ObsoleteSdkInt", "TimberArgCount")
    override fun showBottomActions() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        val outerView: View =
            layoutInflater.inflate(R.layout.bottom_actions_player, null)
        outerView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.grey_1200))
        // External players are hidden when the setting is 0 and shown for any other value.
        if (settingsManager.getSettings().getEnableExternalPlayers() == 0) {
            outerView.findViewById<View>(R.id.bottom_external_players).visibility =
                View.GONE
        } else {
            outerView.findViewById<View>(R.id.bottom_external_players).visibility =
                View.VISIBLE
        }

        outerView.findViewById<View>(R.id.bottom_servers).setOnClickListener(ServersClickListener(this, 1))
        outerView.findViewById<View>(R.id.bottom_audio).setOnClickListener(androidx.mediarouter.app.b_2(this, 1))
        outerView.findViewById<View>(R.id.bottom_external_players)
            .setOnClickListener(ExternalPlayersClickListener(this, 2))
        outerView.findViewById<View>(R.id.bottom_refresh).setOnClickListener(RefreshClickListener(this, 1))
        outerView.findViewById<View>(R.id.bottom_playbackspeed).setOnClickListener(n_2(this, 3))
        actionsDialog = BottomSheetDialog(
            this,
            R.style.MyBottomSheetDialogTheme
        )
        val copyLayoutParams = WindowManager.LayoutParams()
        copyLayoutParams.copyFrom(actionsDialog!!.window!!.attributes)
        // Copying the window's current attributes and changing only the height keeps the dialog's
        // other window settings while letting the content set its own height.
        copyLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        actionsDialog!!.setContentView(outerView, copyLayoutParams)
        actionsDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val bottomSheet = actionsDialog!!
        // The behavior is created on first use, so each read checks it first.
        if (bottomSheet.behavior == null) {
            bottomSheet.getBehavior()
        }
        // The peek height equals the screen height in pixels, and fit-to-contents is on, so the
        // sheet opens at the full height of its content rather than at a partial peek.
        bottomSheet.behavior.setPeekHeight(height, true)
        val bottomSheet1 = actionsDialog!!
        if (bottomSheet1.behavior == null) {
            bottomSheet1.getBehavior()
        }
        bottomSheet1.behavior.setFitToContents(true)
        // The dismiss listener is attached even when the activity is finishing and no dialog was
        // shown.
        if (!isFinishing) {
            actionsDialog!!.show()
        }
        actionsDialog!!.setOnDismissListener(ActionsDismissListener(this))
    }

    /**
     * Seeks the current item back to its start.
     */
    override fun restartPlayback() {
        (player as BasePlayer).seekTo(0L)
    }

    /**
     * Saves history and the resume position before opening the channels panel for the current
     * type; "streaming" opens the live-TV channels (the server's, paged), other types nothing.
     */
    override fun showChannels() {
        addToHistory()
        updateResumePosition()
        val type = controller().getMediaType()
        if ("0" == type) {
            // Each type gets its own action listener, close listener and panel. It then loads the
            // repository's channel list on the io scheduler and delivers it to a type-specific
            // observer on the main thread.
            binding.moviesActionButton.setOnClickListener(i0_2(this, 2))
            binding.moviesPanel.visibility = View.VISIBLE
            binding.moviesCloseButton.setOnClickListener(EpisodesCloseListener(this, 0))
            mediaRepository!!.getChannels()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MovieChannelsObserver(this))
        } else if ("1" == type) {
            addToHistory()
            updateResumePosition()
            binding.seriesActionButton.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 2))
            binding.seriesPanel.visibility = View.VISIBLE
            binding.seriesCloseButton.setOnClickListener(SeriesCloseListener(this, 0))
            mediaRepository!!.getChannels()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SerieChannelsObserver(this))
        } else if ("anime" == type) {
            addToHistory()
            updateResumePosition()
            binding.seriesActionButton.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 3))
            binding.seriesPanel.visibility = View.VISIBLE
            binding.seriesCloseButton.setOnClickListener(com.paypal.checkout.paymentbutton.c_2(this, 2))
            mediaRepository!!.getChannels()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AnimeChannelsObserver(this))
        } else if ("streaming" == type) {
            binding.liveTvLayout.visibility = View.VISIBLE
            // The streaming list arrives as paged LiveData for "streaming" and is observed with
            // this activity's lifecycle.
            GenrePagedListFunction(this).apply("streaming")
                .observe(this, ValueObserver(StreamsCallback(StreamsLoader(this).StreamsObserver()), 6))
        }
    }

    override fun clearSubtitleText() {
        binding.subtitleText.text = null
    }

    /**
     * Called on each progress tick with the position in milliseconds. It drives the mid-roll ad
     * cues, hides skip-intro once the intro has ended, fades the media info after 6.5 seconds and
     * repeats the stored check. A null request raises AssertionError.
     */
    override fun onProgress(media: PlaybackRequest?, position: Long) {
        if (media == null) {
            throw AssertionError()
        }
        // Requests and shows mid-roll ads once the playback passes their cue points
        val cues = adsCallbacksHolder!!
        val controller = cues.controller
        val state = controller.state
        // Cue handling is suspended while an ad state (AdPlayingState or WebAdState) is active, so
        // this method sends no ad events during an ad.
        if (state !is AdPlayingState && state !is WebAdState) {
            // Request and show each fire once per crossing. Reaching a cue clears the flag, and
            // the flag is set again only after isReached reports false. A position that stays past
            // a cue therefore sends MAKE_AD_CALL or SHOW_ADS once, not on every tick.
            if (cues.isReached(cues.requestTimes, position) && cues.canRequestAd) {
                cues.canRequestAd = false
                val nextIndex = cues.nextIndex
                // MAKE_AD_CALL is sent only when nextIndex is not negative.
                if (nextIndex >= 0) {
                    val showTime = cues.showTimes[nextIndex]
                    controller.handleEvent(PlayerEvent.MAKE_AD_CALL)
                }
            } else if (!cues.isReached(cues.requestTimes, position)) {
                cues.canRequestAd = true
            }
            if (cues.isReached(cues.showTimes, position) && cues.canShowAd) {
                cues.canShowAd = false
                controller.handleEvent(PlayerEvent.SHOW_ADS)
            } else if (!cues.isReached(cues.showTimes, position)) {
                cues.canShowAd = true
            }
        }
        // introEnd is in seconds: with introEnd 90, skip-intro is hidden once the position exceeds
        // 90000 ms.
        if (controller().getMediaId().isNotEmpty() && controller().getMediaType().isNotEmpty()
            && controller().introEnd.get() * 1000L < position
        ) {
            controller().skipIntroVisible.set(java.lang.Boolean.FALSE)
        }
        // After 6500 ms, the info layout fades to transparent over 500 ms and is raised by its own
        // height on the Z axis. Every later tick restarts the same animation toward the same
        // values.
        if (6500L < position) {
            binding.mediaInfoLayout.animate().translationZ(binding.mediaInfoLayout.height.toFloat()).alpha(0.0f)
                .setDuration(500L)
        }
        val model = controller()
        // licenseValid mirrors the stored check on every tick, and finishAffinity runs as soon as
        // the value equals the default.
        val valid = sharedPreferences.getString(verificationKey, verificationDefault) != verificationDefault
        model.licenseValid.set(valid)
        if (sharedPreferences.getString(verificationKey, verificationDefault) == verificationDefault) {
            finishAffinity()
        }
    }

    /**
     * Records history and the resume position, then opens the related panel. For type "1" it loads
     * related items from the repository. Every other type gets the local repository's details,
     * delivered through playerViewModel.mediaDetails and received by StreamingDetailsObserver.
     */
    override fun showRelated() {
        addToHistory()
        updateResumePosition()
        binding.relatedActionButton.setOnClickListener(vu_2(this, 4))
        binding.relatedLayout.visibility = View.VISIBLE
        binding.relatedCloseButton.setOnClickListener(RelatedCloseListener(this, 2))
        if (controller().getMediaType() == "1") {
            mediaRepository!!.getRelated(controller().getMediaId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(RelatedObserver(this))
        } else {
            val viewModel = playerViewModel
            val mediaId = controller().getMediaId()
            val single = f0_2.d(viewModel.localRepository.getDetails(mediaId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
            val mediaData = viewModel.mediaDetails
            val onSuccess = f10(mediaData)
            val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
            val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
            single.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaDetails.observe(this, StreamingDetailsObserver(this, 1))
        }
    }

    /**
     * Opens subtitle choices after the stored check, using one of three sources in order of
     * precedence. First comes the "Opensubs" provider, which searches by IMDb id for "0" and by
     * episode for other types. Next, when subtitles-from-source is 1, the same IMDb search runs
     * with a different observer. Otherwise the subtitles panel is filled from the app API
     * according to media type.
     */
    override fun showSubtitles() {
        if (sharedPreferences.getString(verificationKey, verificationDefault) == verificationDefault) {
            finishAffinity()
        } else if (settingsManager.getSettings().getSubtitlesProvider() == "Opensubs") {
            if (controller().getMediaType() == "0") {
                val imdbId = controller().getImdbId()
                mediaRepository!!.openSubsService.searchByImdb(imdbId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(OpenSubtitlesObserver(this))
            } else {
                val episodeNumber = controller().getEpisodeNumber()
                val imdbId = controller().getImdbId()
                val seasonNumber = controller().getSeasonNumber()
                mediaRepository!!.openSubsService.searchEpisode(episodeNumber, imdbId, seasonNumber).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SubtitleSelectListener(this))
            }
        } else if (settingsManager.getSettings().getSubtitlesFromSource() == 1) {
            val imdbId = controller().getImdbId()
            mediaRepository!!.openSubsService.searchByImdb(imdbId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MediaSubtitlesObserver(this))
        } else {
            binding.subtitlesLayout.visibility = View.VISIBLE
            binding.subtitlesCloseButton.setOnClickListener(SubtitlesCloseListener(this, 2))
            val type = controller().getMediaType()
            if ("0" == type) {
                playerViewModel.loadMovieDetails(controller().getMediaId(), settingsManager.getSettings().apiKey)
                playerViewModel.mediaDetails.observe(this, y_2(this, 1))
            } else if ("1" == type) {
                val viewModel = playerViewModel
                val episodeId = controller().getEpisodeId()
                val key = settingsManager.getSettings().apiKey
                // Episode subtitles reach playerViewModel.episodeVideo through the same
                // LambdaObserver pattern used for details, tied to the view model's
                // compositeDisposable.
                val single = f0_2.d(viewModel.repository.apiService.getEpisodeSubtitles(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                val videoData = viewModel.episodeVideo
                val onSuccess = com.applovin.impl.sdk.ad.i_2(videoData)
                val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
                val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                single.subscribe(observer)
                viewModel.compositeDisposable.add(observer)
                playerViewModel.episodeVideo.observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.i_2(this, 3)
                )
            } else if ("anime" == type) {
                val viewModel = playerViewModel
                val episodeId = controller().getEpisodeId()
                val key = settingsManager.getSettings().apiKey
                val single = f0_2.d(viewModel.repository.apiService.getAnimeEpisodeSubtitles(episodeId, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                val videoData = viewModel.episodeVideo
                val onSuccess = com.applovin.impl.sdk.ad.i_2(videoData)
                val onFailure = com.applovin.impl.sdk.ad.j_2(viewModel, 5)
                val observer = io.reactivex.internal.observers.LambdaObserver(onSuccess, onFailure, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                single.subscribe(observer)
                viewModel.compositeDisposable.add(observer)
                playerViewModel.episodeVideo.observe(this, LiveDataDispatcher(this, 3))
            }
        }
    }

    /**
     * Runs the base back handling first and records history. It then releases what
     * initializePlayer and the panels set up: the speed dialog and its references, every
     * controller field, the adapters, the actions dialog, pending Rx work, the ad loaders and ad
     * views, and finally the ad network's state.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        updateHistory()
        qualitySelector = null
        val selector = speedSelector
        if (selector != null) {
            val speedDialog = selector.dialog
            // Dismissing before clearing selector.dialog closes the window while the selector
            // still holds it; clearing the reference alone would leave the window open.
            if (speedDialog != null) {
                speedDialog.dismiss()
                selector.dialog = null
            }
            selector.playerRef = null
            selector.activityRef = null
            speedSelector = null
        }
        val controller = playbackController
        if (controller != null) {
            // Requires playerHolderRef to have been set by initializePlayer and the holder to
            // still be reachable, since both are dereferenced with !!.
            val holder = controller.playerHolderRef!!.get()!!
            holder.adViewGroup = null
            holder.webView = null
            holder.player = null
            holder.adsLoader = null
            controller.callbacks = null
            controller.playerHolderRef = null
            controller.adsCallbacksRef = null
            controller.lifecycleRef = null
            controller.eventSink = null
            controller.eventListener = null
            controller.media = null
            controller.previousState = null
            controller.state = null
            controller.resumed = false
        }
        playerCallbacks = null
        castAdapter = null
        episodeAdapter = null
        seasonAdapter = null
        trailerAdapter = null
        qualityAdapter = null
        serverAdapter = null
        subtitleAdapter = null
        relatedAdapter = null
        recommendedAdapter = null
        activityRef = null
        bottomSheetBehavior = null
        val dialog = actionsDialog
        if (dialog != null) {
            dialog.cancel()
            actionsDialog = null
        }
        // After dispose, queued history and resume tasks that have not started are dropped.
        disposables.dispose()
        binding.embedWebView.clearHistory()
        val adsLoader = imaAdsLoader
        if (adsLoader != null) {
            adsLoader.release()
            imaAdsLoader = null
        }
        val adsLoader1 = imaAdsLoader
        if (adsLoader1 != null) {
            adsLoader1.release()
            imaAdsLoader = null
        }
        val controller1 = playbackController
        // While a web ad is showing and its view has history, back steps through the ad pages
        // instead. If the previous entry is about:blank (the page releasePlayer loads), the
        // dispatcher handles back and the rest of this method is skipped; otherwise the web view
        // goes back one page. Example: with history [about:blank, ad page] at index 1, the entry
        // at index 0 is about:blank.
        if (controller1 != null && controller1.state is WebAdState && binding.vpaidWebView.canGoBack()) {
            val webView = binding.vpaidWebView
            if (webView != null) {
                val forwardList = webView.copyBackForwardList()
                if (forwardList != null) {
                    val previousHistoryItem =
                        forwardList.getItemAtIndex(forwardList.currentIndex - 1)
                    if (previousHistoryItem != null) {
                        val previousUrl = previousHistoryItem.url
                        if (previousUrl != null && previousUrl.equals(
                                "about:blank",
                                ignoreCase = true
                            )
                        ) {
                            onBackPressedDispatcher.onBackPressed()
                            return
                        }
                    }
                }
            }
            binding.vpaidWebView.goBack()
        }
        // Both removal calls empty the ad container, so no ad view stays attached to it.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.removeAllViewsInLayout()
        val adsLoader2 = imaAdsLoader
        if (adsLoader2 != null) {
            adsLoader2.release()
        }
        val callbacks = playerCallbacks
        if (callbacks != null) {
            callbacks.interstitialRef = null
            callbacks.activityRef = null
            callbacks.listenerRef = null
            callbacks.adCuesRef = null
            callbacks.playerViewRef = null
            playerCallbacks = null
        }
        Appodeal.destroy(3)
    }

    /**
     * Sets up the model flags, the bottom sheet behavior, the view model, the download extra, an
     * optional interstitial and the two recycler views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        com.ibm.icu.util.m_2.b(this)
        super.onCreate(savedInstanceState)
        val subtitlesModel = controller()
        val isSubtitlesEnabled = settingsManager.getSettings().getEnableSubtitles() == 1
        subtitlesModel.subtitlesEnabled.set(isSubtitlesEnabled)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        val detailsModel = controller()
        val isShowDetails = !isOffline
        detailsModel.detailsVisible.set(isShowDetails)
        val pipModel = controller()
        val isPipAction = pipEnabled
        pipModel.pipVisible.set(isPipAction)
        // finishAffinity does not return from onCreate, so the setup below still runs on a
        // finishing activity.
        if (sharedPreferences.getString(verificationKey, verificationDefault) == verificationDefault) {
            finishAffinity()
        }
        playerViewModel = ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        fromDownloadExtra = intent.getStringExtra("from_download")
        // The interstitial loads only when its id is non-null and non-empty.
        if (settingsManager.getSettings().getMaxInterstitialId() != null
            && !settingsManager.getSettings().getMaxInterstitialId().isEmpty()
        ) {
            MaxInterstitialAd(settingsManager.getSettings().getMaxInterstitialId(), this).loadAd()
        }

        // The live-TV list shows subtitleAdapter and the subtitles list shows relatedAdapter.
        // serverAdapter, recommendedAdapter and castListAdapter are created but not attached here.
        subtitleAdapter = SubtitlesAdapter()
        binding.liveTvRecycler.layoutManager = LinearLayoutManager(this)
        binding.liveTvRecycler.setHasFixedSize(true)
        binding.liveTvRecycler.adapter = subtitleAdapter
        serverAdapter = LiveTvAdapter(this, this, authManager, settingsManager, authManager)

        relatedAdapter = SubtitleAdapter()
        recommendedAdapter = SubtitleListAdapter2()
        castListAdapter = SubtitleListAdapter()

        binding.subtitlesRecycler.layoutManager = LinearLayoutManager(applicationContext)
        binding.subtitlesRecycler.setHasFixedSize(true)
        binding.subtitlesRecycler.adapter = relatedAdapter
    }

    /**
     * Dismiss callback of the track-selection dialog, registered in showTrackSelection; it
     * dismisses the interface it receives.
     */
    override fun onDismiss(di: DialogInterface) {
        di.dismiss()
    }

    /**
     * A new intent resets the holder's saved position to the unset value, so the previous item's
     * position is not kept.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val holder = playerHolder
        if (holder != null) {
            holder.resumePosition = -9223372036854775807L
        }
    }

    /**
     * When the model's reloadOnResume is TRUE, rebuilds the request from the model and reloads it
     * in place through reloadMedia, keeping the current position. "0" and "1"/"anime" fill
     * different fields, and other types are not reloaded. mediaRequest is replaced by the new
     * request before reloadMedia runs.
     */
    override fun onResume() {
        super.onResume()
        val model = controller()
        if (java.lang.Boolean.TRUE == model.reloadOnResume.get()) {
            if (controller().getMediaType() == "0") {
                reloadMedia(
                    PlaybackRequest.create(
                        controller().getMediaId(), controller().getMediaSubtitle(), controller().getServer(),
                        controller().getMediaType(), controller().getMediaTitle(),
                        controller().getVideoUrl().toString(), controller().getMediaCover().toString(),
                        controller().mediaUri.get().toString(), null, null, null, null, null, null, null, null,
                        controller().getPremium(), controller().headerType.get(), controller().getImdbId(),
                        controller().getPosterPath(), controller().hasIntro.get(), controller().introEnd.get(),
                        controller().getLinkType(), null, controller().voteAverage.get(), controller().getMediaKey(),
                        controller().getMediaExtra(), controller().mediaFlag.get()
                    ).also { mediaRequest = it }
                )
            } else if (controller().getMediaType() == "1" || controller().getMediaType() == "anime") {
                // Episode reloads parse the episode number as an Int, so a non-numeric number
                // throws here.
                reloadMedia(
                    PlaybackRequest.create(
                        controller().getMediaId(), controller().getImdbId(), controller().getServer(),
                        controller().getMediaType(), controller().getMediaTitle(),
                        controller().getVideoUrl().toString(), controller().getMediaCover().toString(),
                        controller().mediaUri.get().toString(), Integer.parseInt(controller().getEpisodeNumber()), null,
                        controller().getEpisodeId(), controller().getSeasonNumber(), controller().getEpisodeName(),
                        controller().getSeasonNumber(), controller().episodePosition.get(), controller().getEpisodeId(),
                        controller().getPremium(), controller().headerType.get(), controller().getImdbId(),
                        controller().getPosterPath(), controller().hasIntro.get(), controller().introEnd.get(),
                        controller().getLinkType(), controller().getMediaGenre(), controller().voteAverage.get(),
                        controller().getMediaKey(), controller().getMediaExtra(), controller().mediaFlag.get()
                    ).also { mediaRequest = it }
                )
            }
        }
    }

    /**
     * Rebuilds a minimal request from the model, with no IMDb id, intro values of 0, a vote of 0.0
     * and no genre. It then plays that request through playMedia, which starts at the default
     * position.
     */
    override fun onRetry() {
        currentMedia = PlaybackRequest.create(
            controller().getMediaId(), null, controller().getServer(), controller().getMediaType(),
            controller().getMediaTitle(), controller().getVideoUrl().toString(),
            controller().getMediaCover().toString(), null, null, null, null, null, null, null, null, null,
            controller().getPremium(), controller().headerType.get(), null, null, 0, 0, null, null, 0.0f,
            controller().getMediaKey(), controller().getMediaExtra(), controller().mediaFlag.get()
        )
        playMedia(currentMedia!!)
    }

    /**
     * Stores the autoplay_check preference with apply(), which writes asynchronously, and shows
     * the matching toast.
     */
    override fun onAutoPlayChanged(enabled: Boolean) {
        if (enabled) {
            edit!!.putBoolean("autoplay_check", true).apply()
            Toast.makeText(this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show()
        } else {
            edit!!.putBoolean("autoplay_check", false).apply()
            Toast.makeText(this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show()
        }
    }

    override fun setMediaTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Builds a media source for every item on the loaded page; a null page throws through !!.
     */
    override fun onPlaylistLoaded(page: PlaylistPage?) {
        for (item in page!!.items) {
            item.mediaSource = buildMediaSource(item)
        }
    }

    /**
     * Seeks past the intro and hides skip-intro. Both branches produce the same milliseconds:
     * introEnd 75 becomes 75000, through Duration on API 26 and above or by multiplying by 1000
     * below that.
     */
    @RequiresApi(api = 26)
    override fun skipIntro() {
        if (controller().getMediaType() != null && controller().getMediaId() != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                val exoPlayer = player
                val toMillis = Duration.ofSeconds(controller().introEnd.get().toLong()).toMillis()
                (exoPlayer as BasePlayer).seekTo(toMillis)
            } else {
                val exoPlayer = player
                val position = controller().introEnd.get() * 1000L
                (exoPlayer as BasePlayer).seekTo(position)
            }
            controller().skipIntroVisible.set(java.lang.Boolean.FALSE)
        }
    }

    override fun onAdLoadError(e2: AdsMediaSource.AdLoadException, spec: DataSpec) {}

    /**
     * Opens one track-selection dialog, but only if at least one track group has a supported type;
     * otherwise nothing is shown. The dialog gets one tab per supported type that has groups, each
     * marked disabled when that type is in parameters.disabledTrackTypes.
     */
    override fun showTrackSelection() {
        var typeIndex = 0
        val currentPlayer: Player = player
        val supportedTypes = TrackSelectorDialog.SUPPORTED_TRACK_TYPES
        val iterator = currentPlayer.currentTracks.groups.listIterator(0)
        while (iterator.hasNext()) {
            val group = iterator.next() as Tracks.Group
            // One supported group is enough to build the dialog. The inner loop then walks every
            // supported type from the start, and the return after show() keeps the outer loop from
            // opening a second dialog.
            if (TrackSelectorDialog.SUPPORTED_TRACK_TYPES.contains(group.type)) {
                val trackPlayer: Player = player
                val tracks = trackPlayer.currentTracks
                val parameters = trackPlayer.trackSelectionParameters
                val parametersSetter = PlayerParametersSetter(trackPlayer)
                val dialog = TrackSelectorDialog()
                val applyListener = TrackApplyListener(parameters, dialog, parametersSetter)
                dialog.titleId = R.string.track_selection_title
                dialog.onClickListener = applyListener
                // This activity's onDismiss receives the dialog's dismissal.
                dialog.onDismissListener = this
                while (true) {
                    val trackTypes = TrackSelectorDialog.SUPPORTED_TRACK_TYPES
                    if (typeIndex >= trackTypes.size) {
                        break
                    }
                    val trackType = trackTypes[typeIndex]
                    val trackTypeValue: Int = trackType
                    val groups = ArrayList<Tracks.Group>()
                    val groupIterator = tracks.groups.iterator()
                    while (groupIterator.hasNext()) {
                        val trackGroup = groupIterator.next() as Tracks.Group
                        if (trackGroup.type == trackTypeValue) {
                            groups.add(trackGroup)
                        }
                    }
                    // Types without groups get no tab. Example: two groups of one supported type
                    // and none of another give a single tab holding both groups.
                    if (groups.isNotEmpty()) {
                        val fragment = TrackSelectorDialog.TrackSelectorFragment()
                        val isDisabled = parameters.disabledTrackTypes.contains(trackType)
                        fragment.init(groups, parameters.overrides, isDisabled)
                        dialog.tabFragments.put(trackTypeValue, fragment)
                        dialog.tabTrackTypes.add(trackType)
                    }
                    typeIndex++
                }
                dialog.show(supportFragmentManager, null)
                return
            }
        }
    }

    /**
     * Shows the options layout and attaches its next, previous, toggle and close listeners,
     * replacing them on each call.
     */
    override fun showMoreOptions() {
        binding.optionsLayout.visibility = View.VISIBLE
        binding.optionsNextButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 4))
        binding.optionsPreviousButton.setOnClickListener(MoreOptionsListener(this, 4))
        binding.optionsToggleButton.setOnClickListener(OptionsToggleListener(this, 2))
        binding.optionsCloseButton.setOnClickListener(OptionsDismissListener(this, 3))
    }

    /**
     * Shows a single-choice speed dialog at the bottom center, with the player's current speed
     * checked. It does so only when the selector's activity and player are still reachable and the
     * activity is not finishing. The dialog is kept in selector.dialog so that onBackPressed can
     * dismiss it.
     */
    override fun showPlaybackSpeed() {
        val selector = speedSelector!!
        val activityRef = selector.activityRef
        var activity: Activity? = null
        val currentActivity: Activity? = if (activityRef != null) {
            activityRef.get()
        } else {
            null
        }
        val playerRef = selector.playerRef
        val speedPlayer: Player? = if (playerRef != null) {
            playerRef.get()
        } else {
            null
        }
        if (currentActivity != null && speedPlayer != null && !currentActivity.isFinishing) {
            val labels = ArrayList<String>()
            val speeds = ArrayList<Float>()
            // labels and speeds are parallel lists built in the same enum order, so a chosen
            // position maps to the label and speed at the same index in SpeedClickListener.
            for (speed in PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                labels.add(speed.getText(currentActivity))
                speeds.add(speed.getSpeedValue())
            }
            val items = labels.toTypedArray()
            val playbackSpeedPositionBySpeedValue =
                PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(speedPlayer.playbackParameters.speed)
            val builder = androidx.appcompat.app.AlertDialog.Builder(currentActivity)
            builder.setSingleChoiceItems(items, playbackSpeedPositionBySpeedValue, SpeedClickListener(selector, speeds, labels))
            val alertDialog = builder.create()
            selector.dialog = alertDialog
            if (alertDialog != null && alertDialog.window != null) {
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val attributes = alertDialog.window!!.attributes
                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    alertDialog.window!!.attributes = attributes
                }
            }
            val speedDialog: Dialog? = selector.dialog
            if (speedDialog != null && speedDialog.window != null) {
                val activityRef1 = selector.activityRef
                if (activityRef1 != null) {
                    activity = activityRef1.get()
                }
                if (activity != null && !activity.isFinishing) {
                    // The window is shown while not focusable, the activity's system UI visibility
                    // is copied onto the dialog's decor, and then the flag is cleared. This gives
                    // the dialog the activity's bar visibility and still lets it receive input.
                    speedDialog.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                    speedDialog.show()
                    speedDialog.window!!.decorView.systemUiVisibility =
                        activity.window.decorView.systemUiVisibility
                    speedDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }
    }

    /**
     * Only a null request is acted on, and it raises AssertionError.
     */
    override fun onMediaEnded(pos: PlaybackRequest?) {
        if (pos == null) {
            throw AssertionError()
        }
    }

    /**
     * Mirrors the ad-playing flag into adPlaying.
     */
    override fun onAdsPlayingChanged(result: Boolean) {
        if (result) {
            adPlaying = true
        } else {
            adPlaying = false
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
