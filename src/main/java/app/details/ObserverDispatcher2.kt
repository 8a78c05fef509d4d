/*
 * Reacts to LiveData changes by kind. Kind 0 fills the movie details screen from a Media item and
 * starts its follow-up requests, and kind 3 replaces the player's related-media list. The
 * remaining kinds forward the value to static methods on PayPal views. The target is typed as
 * KeyEvent.Callback and cast per kind, so the kind must match the target's real class. In kind 0,
 * each view model request follows one pattern: subscribe on the io scheduler, deliver to a
 * MutableLiveData through a LambdaObserver, keep the observer in the view model's disposables,
 * then observe that LiveData with a dedicated observer tied to the activity's lifecycle.
 */
package app.details

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.norvofen.R
import com.norvofen.data.local.entity.Download
import com.norvofen.data.local.entity.Media
import com.norvofen.ui.moviedetails.MovieDetailsActivity
import com.norvofen.ui.player.activities.EasyPlexMainPlayer
import java.text.ParseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import responses.MediaResponse
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as Transitions
import app.paging2.GlideRequest as ImageRequest
import app.paging2.GlideRequests as ImageRequests
import util.Tools

class ObserverDispatcher2(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val kind: Int
) : androidx.lifecycle.Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        val target = target
        when (kind) {
            0 -> {
                val media = o as Media
                val activity = target as MovieDetailsActivity
                // The download record is built from the media's id, tmdbId, poster path and title,
                // with an empty string as its last argument.
                activity.download = Download(media.id, media.tmdbId, media.posterPath, media.title, "")
                val iterator = media.genres.iterator()
                // Each pass overwrites genreName, so it ends as the last genre's name; with no
                // genres it keeps its previous value.
                while (iterator.hasNext()) {
                    activity.genreName = iterator.next().name
                }
                val backdrop = media.backdropPath
                // The backdrop is loaded only when showBackdrop is 1, centre-cropped, with a
                // placeholder colour and a cross-fade.
                if (activity.settings.settings.showBackdrop == 1) {
                    ((com.bumptech.glide.Glide.with(activity.applicationContext) as ImageRequests).asDrawable()
                        .load(backdrop) as ImageRequest).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(CacheStrategy.AUTOMATIC)
                        .transition(Transitions.withCrossFade())
                        .into(activity.binding.backdropImage)
                }
                val title = media.title
                activity.binding.titleText.text = title
                // An unparsable release date is only printed, and the rest of the screen still
                // fills in.
                try {
                    activity.setReleaseDate(media.releaseDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val overview = media.overview
                activity.binding.overviewText.text = overview
                for (genre in media.genres) {
                    val name = genre.name
                    val current = activity.binding.genresText.text.toString()
                    // Each genre is appended after a slash to the text already there: starting
                    // from empty text, genres Action and Drama give " / Action / Drama".
                    activity.binding.genresText.text = "$current / $name"
                }
                // When settings are not ready the whole task is finished, yet this method still
                // goes on filling the views.
                if (!activity.settingReady) {
                    activity.finishAffinity()
                }
                activity.binding.backButton.setOnClickListener(ClickHandler(activity, 0))
                val id = media.id
                val viewModel = activity.movieViewModel
                // media.id is parsed with Integer.parseInt here and below; a non-numeric id throws
                // NumberFormatException out of onChanged.
                val movieId = Integer.parseInt(id)
                val apiKey = viewModel.settingsManager.settings.apiKey
                val detailRequest = viewModel.apiRepository.apiService.getMovieDetails(movieId, apiKey)
                val io = Schedulers.io()
                val request = androidx.fragment.app.f0_2.d(detailRequest.subscribeOn(io))
                val detailLiveData = viewModel.movieDetailMutableLiveData
                val onSuccess = com.criteo.publisher.a1_2(detailLiveData, 3)
                val onError = com.criteo.publisher.j0_2(viewModel)
                val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                request.subscribe(observer)
                // Kept in the view model's composite disposable so the request can be disposed
                // with its other subscriptions.
                viewModel.compositeDisposable.add(observer)
                // Each run of this branch registers one more MovieDetailObserver on the same
                // LiveData, bound to the activity's lifecycle.
                activity.movieViewModel.movieDetailMutableLiveData.observe(activity, MovieDetailObserver(activity, 0))
                // Cast comes from the external service only for provider IMDB, and then a null
                // tmdbId leaves the cast list unset. Any other provider uses the casts embedded in
                // the media.
                if (activity.settings.settings.castProvider != null
                    && activity.settings.settings.castProvider == "IMDB"
                ) {
                    if (media.tmdbId != null) {
                        val castViewModel = activity.movieViewModel
                        val tmdbId = Integer.parseInt(media.tmdbId)
                        val repository = castViewModel.apiRepository
                        val castRequest = androidx.fragment.app.f0_2.d(
                            repository.castService
                                .getMovieCasts(tmdbId, repository.settingsManager.settings.externalApiKey)
                                .subscribeOn(io)
                        )
                        val castLiveData = castViewModel.castsMutableLiveData
                        val castSuccess = com.criteo.publisher.z0_2(castLiveData)
                        val castError = com.criteo.publisher.j0_2(castViewModel)
                        val castObserver = LambdaObserver(castSuccess, castError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                        castRequest.subscribe(castObserver)
                        castViewModel.compositeDisposable.add(castObserver)
                        activity.movieViewModel.castsMutableLiveData.observe(activity, CastObserver(activity, 0))
                    }
                } else {
                    activity.castAdapter.setCasts(media.casts)
                    activity.binding.castRecyclerView.adapter = activity.castAdapter
                }
                val rating = media.voteAverage
                // The vote average is halved for the rating bar, so 8.0 shows as 4.0.
                activity.binding.ratingBar.rating = rating / 2.0f
                val views = media.views
                activity.binding.viewsText.text =
                    activity.getString(R.string.views) + app.paging2.ViewUtils.formatCount(Integer.parseInt(views))
                val certifications = media.certifications
                if (certifications != null && !certifications.isEmpty()) {
                    val builder = StringBuilder()
                    // Only the first certification is shown, with its country code and rating
                    // joined without a separator; for example US and PG-13 give USPG-13.
                    val certification = certifications[0]
                    val certificationLabel = builder.append(certification.countryCode)
                        .append(certification.rating)
                    activity.binding.certificationText.text = certificationLabel
                    activity.binding.certificationText.visibility = View.VISIBLE
                    activity.binding.certificationText.setOnClickListener(
                        CertificationClickHandler(activity, certification, 0)
                    )
                } else {
                    // With no certifications, both the layout and the text are hidden.
                    activity.binding.certificationLayout.visibility = View.GONE
                    activity.binding.certificationText.visibility = View.GONE
                }
                activity.loadRelatedMovies(media.id)
                activity.binding.commentsButton.setOnClickListener(CommentsDialogListener(activity, media))
                val premium = media.premium
                activity.binding.premiumBadge.visibility = if (premium == 1) View.VISIBLE else View.GONE
                activity.binding.shareButton.setOnClickListener(ShareClickHandler(activity, media))
                if (activity.settings.settings.enableViewsCount == 1) {
                    val repository = activity.apiRepository
                    val viewedId = Integer.parseInt(media.id)
                    val viewsApiKey = activity.settings.settings.apiKey
                    // The view count request runs on io and is observed on the main thread by
                    // ViewCountObserver; it is not added to any disposable.
                    repository.apiService.addMovieView(viewedId, viewsApiKey).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(ViewCountObserver())
                }
                // When the userManager check yields 1, all three subscribe controls are hidden.
                if (androidx.fragment.app.e0_2.d(activity.userManager) == 1) {
                    activity.binding.subscribeButton.visibility = View.GONE
                    activity.binding.subscribeIcon.visibility = View.GONE
                    activity.binding.subscribeText.visibility = View.GONE
                }
                if (media.premium == 1) {
                    activity.binding.premiumBadge.visibility = View.VISIBLE
                } else {
                    activity.binding.premiumBadge.visibility = View.GONE
                }
                if (activity.settings.settings.enableDownload == 0) {
                    // Only the icon changes when downloads are off; the click listener below is
                    // attached either way.
                    activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable)
                }
                activity.binding.downloadButton.setOnClickListener(MovieActionClickListener(0, activity, media))
                activity.binding.reportButton.setOnClickListener(ReportClickListener(activity, media))
                activity.youTubePlayerView = activity.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                // In both branches the YouTube view stays hidden and the trailer layout is shown;
                // only a non-empty trailer URL configures the player.
                if (media.trailerUrl != null && !media.trailerUrl.isEmpty()) {
                    activity.youTubePlayerView.visibility = View.GONE
                    activity.binding.trailerLayout.visibility = View.VISIBLE
                    activity.youTubePlayerView.enableAutomaticInitialization = false
                    // Registered as a lifecycle observer, so the player receives the activity's
                    // lifecycle events.
                    activity.lifecycle.addObserver(activity.youTubePlayerView)
                    activity.youTubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui)
                } else {
                    activity.youTubePlayerView.visibility = View.GONE
                    activity.binding.trailerLayout.visibility = View.VISIBLE
                }
                activity.binding.playTrailerButton.setOnClickListener(TrailerOrHistoryClickListener(activity, media, 0))
                activity.binding.favoriteButton.setOnClickListener(DetailsClickHandler(0, activity, media))
                activity.binding.playButton.setOnClickListener(DetailsClickListener(0, activity, media))
                // Favorite status is fetched online only when online favorites are on and an
                // access token exists; otherwise the local DAO decides the icon.
                if (activity.settings.settings.favoritesOnline == 1
                    && activity.userManager.authInfo.accessToken != null
                ) {
                    val loginViewModel = activity.loginViewModel
                    val mediaId = media.id
                    val favoriteRequest = androidx.fragment.app.f0_2.d(
                        loginViewModel.repository.apiService.getFavoriteStatus(mediaId).subscribeOn(io)
                    )
                    val favoriteLiveData = loginViewModel.favoriteStatus
                    val favoriteSuccess =
                        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(favoriteLiveData, 3)
                    val favoriteError =
                        com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(loginViewModel, 2)
                    val favoriteObserver = LambdaObserver(favoriteSuccess, favoriteError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                    favoriteRequest.subscribe(favoriteObserver)
                    loginViewModel.disposables.add(favoriteObserver)
                    activity.loginViewModel.favoriteStatus.observe(activity, DetailsObserver(activity, 0))
                } else {
                    val repository = activity.apiRepository
                    val favoriteId = Integer.parseInt(media.id)
                    // This DAO query runs synchronously inside onChanged, which LiveData calls on
                    // the main thread.
                    if (repository.favoritesDao.isFavorite(favoriteId)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                    }
                }
                val mainAccount = activity.preferences.getBoolean("main_account", false)
                // Resume state is checked only when resumeOffline is not 1.
                if (activity.settings.settings.resumeOffline != 1) {
                    val repository = activity.apiRepository
                    val resumeId = Integer.parseInt(media.id)
                    // The activity's main_account preference picks the id: true uses the profile
                    // id, false uses the user id.
                    val profileId = if (mainAccount) {
                        activity.userManager.profile.id
                    } else {
                        activity.userManager.userInfo.id
                    }
                    val repositoryMainAccount = repository.preferences.getBoolean("main_account", false)
                    val resumeDao = repository.resumeDao
                    // The repository reads main_account from its own preferences to choose the
                    // query, so with both flags true the profile id goes to hasResumeForProfile.
                    val hasResume = if (repositoryMainAccount) {
                        resumeDao.hasResumeForProfile(resumeId, profileId)
                    } else {
                        resumeDao.hasResumeForUser(resumeId, profileId)
                    }
                    if (hasResume) {
                        activity.binding.resumeButton.visibility = View.VISIBLE
                        activity.binding.resumeButton.setOnClickListener(MenuClickListener(activity, 0))
                    } else {
                        activity.binding.resumeButton.visibility = View.GONE
                    }
                }
                activity.binding.streamButton.setOnClickListener(ActionClickListener(0, activity, media))
                if (activity.binding != null) {
                    // The runnable is posted to the main looper to run 200 ms later, after this
                    // method has returned.
                    Handler(Looper.getMainLooper()).postDelayed(androidx.activity.e_2(activity, 2), 200L)
                }
            }
            // Kinds 1, 2 and any kind above 3 pass the cast value straight to a static method of
            // the target's view class.
            1 -> PayPalAddressBookInfoView.h(target as PayPalAddressBookInfoView, o as List<Nothing>)
            2 -> PayPalExitLoadingSpinner.b(target as PayPalExitLoadingSpinner, o as ContingencyEventsModel)
            3 -> {
                val response = o as MediaResponse
                val player = target as EasyPlexMainPlayer
                val items = response.items
                // A null relatedAdapter throws NullPointerException here.
                val adapter = player.relatedAdapter!!
                val mainPlayer = player
                adapter.items = items
                // The adapter is told its data changed right after the list swap; context and host
                // are set afterwards, both to the same player.
                adapter.notifyDataSetChanged()
                adapter.context = mainPlayer
                adapter.host = player
            }
            else -> PayPalConversionRateInfoView.c(target as PayPalConversionRateInfoView, o as String)
        }
    }
}
