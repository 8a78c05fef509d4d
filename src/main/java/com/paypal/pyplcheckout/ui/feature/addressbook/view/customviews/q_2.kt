/*
 * Turns LiveData updates into screen changes for several unrelated hosts: the integer b picks a
 * branch, and in each branch both c and the value are cast to the types that branch expects.
 * Branches 0 to 2 pass the value to static helpers on custom views. Branch 3 fills the series
 * details screen from a Media: images, text, season picker, ads, favourite state, trailer and
 * button listeners. It also starts RxJava requests whose results land in view-model LiveData that
 * the activity then observes. Any other b reads a PaymentResult and shows either a full-screen
 * success dialog or an error dialog on the payment screen.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import actions.MediaDetailsClickListener
import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.e0_2
import androidx.fragment.app.f0_2
import androidx.fragment.app.g0_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.Observer
import clicks.CastersClickListener
import com.criteo.publisher.a1_2
import com.criteo.publisher.l0_2
import com.criteo.publisher.z0_2
import com.paypal.pyplcheckout.domain.userprofile.model.UserState
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import com.paypal.pyplcheckout.ui.feature.home.customviews.t0_2
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView
import com.norvofen.R
import com.norvofen.data.local.entity.Media
import com.norvofen.data.local.entity.Series
import com.norvofen.data.model.certifications.Certification
import com.norvofen.ui.payment.PaymentPaypal
import com.norvofen.ui.seriedetails.SerieDetailsActivity
import com.norvofen.ui.viewmodels.LoginViewModel
import com.norvofen.ui.viewmodels.SerieDetailViewModel
import app.ui.listeners2.ContentActionClickListener as CertificationClickListener
import app.ui.listeners2.DialogActionClickListener
import app.ui.listeners2.EmptyReviewObserver
import app.ui.listeners2.MediaActionClickListener
import app.ui.listeners2.NavigationClickListener
import app.ui.listeners2.ServerSelectedListener
import com.bumptech.glide.request.RequestOptions
import app.details.ContentActionClickListener
import app.details.DetailsClickListener
import app.details.ActionClickListener2 as FavoriteClickListener
import app.details.HistoryObserver
import app.network.PaymentResult
import app.paging2.DialogUtils
import app.paging2.GlideRequests
import app.paging2.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.ParseException
import java.util.Objects

// LiveData observer shared by several screens; b selects what the value is applied to.
@Suppress("UNCHECKED_CAST")
class q_2(@JvmField val c: KeyEvent.Callback, @JvmField val b: Int) : Observer<Any?> {
    /**
     * The casts are unchecked. If b, the host c and the value's runtime type don't match, the
     * matching cast throws ClassCastException when the update arrives.
     */
    override fun onChanged(value: Any?) {
        when (b) {
            // Branches 0 to 2 do nothing themselves: each casts the host to its view type and
            // hands the host and the value to that type's static method.
            0 -> PayPalNewShippingAddressSearchView.a(c as PayPalNewShippingAddressSearchView, value as Boolean)
            1 -> PayPalPoliciesAndRightsLinkView.g(c as PayPalPoliciesAndRightsLinkView, value as Boolean)
            2 -> PayPalPoliciesView.a(c as PayPalPoliciesView, value as UserState)
            3 -> {
                // Branch 3 needs a Media value and a SerieDetailsActivity host. Everything below
                // reads the activity's binding, settings and view models.
                val media = value as Media
                val activity = c as SerieDetailsActivity
                // media.id fills both of the first two Series arguments, followed by the poster
                // path and the name.
                activity.series = Series(media.id, media.id, media.posterPath, media.name)
                activity.media = media
                activity.backdrop = media.backdropPath
                val imageUrl: String = media.posterPath
                // The poster is centre-cropped into backgroundImage. It shows a colour placeholder
                // while loading, uses full disk caching and fades in.
                val posterRequest = (com.bumptech.glide.Glide.with(activity.applicationContext) as GlideRequests).asDrawable().load(imageUrl)
                    .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end)
                val cacheStrategy = DiskCacheStrategy.ALL
                posterRequest.diskCacheStrategy(cacheStrategy).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(activity.binding.backgroundImage)

                // Blurred copy of the poster as background, plain poster in front
                if (activity.settingsManager.settings.backdropBlur == 1) {
                    // This runs only when backdropBlur is exactly 1. It loads the same URL into
                    // backgroundImage a second time with a blur of radius 5 and sampling 2.
                    val blurRequest = com.bumptech.glide.Glide.with(activity).load(imageUrl)
                    val blur = jp.wasabeef.glide.transformations.BlurTransformation(5, 2)
                    blurRequest.apply(RequestOptions().transform(blur) as RequestOptions).into(activity.binding.backgroundImage)
                    (com.bumptech.glide.Glide.with(activity.applicationContext) as GlideRequests).asDrawable().load(imageUrl).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cacheStrategy).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(activity.binding.posterImage)
                }
                val name = media.name
                activity.binding.titleText.setText(name)

                // infoText is reset to "Seasons: N" only when there are seasons. In that case the
                // spinner selects the first season, and ServerSelectedListener handles later
                // selections. With null or empty seasons, infoText keeps whatever text it already
                // had.
                if (media.seasons != null && !media.seasons.isEmpty()) {
                    activity.binding.infoText.setText("Seasons: " + media.seasons.size)
                    activity.binding.seasonSpinner.setItem(media.seasons)
                    activity.binding.seasonSpinner.setSelection(0)
                    activity.binding.seasonSpinner.onItemSelectedListener = ServerSelectedListener(activity, media)
                }
                // A release date that fails to parse is printed and swallowed, so the rest of the
                // screen is still filled.
                try {
                    activity.loadReleaseDate(media.releaseDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                activity.binding.overviewText.setText(media.overview)
                val genres = media.genres
                // Each genre is appended after " / ". For example, 3 seasons and the genres Drama
                // and Crime give "Seasons: 3 / Drama / Crime".
                for (genre in genres) {
                    activity.binding.infoText.setText(activity.binding.infoText.text.toString() + " / " + genre.name)
                }
                // After this loop genreName holds the last genre's name. An empty list leaves it
                // unchanged.
                for (genre in genres) {
                    activity.genreName = genre.name
                }
                activity.binding.backButton.setOnClickListener(NavigationClickListener(activity, 0))
                val rating = media.voteAverage
                activity.binding.ratingText.setText(rating.toString())
                // The rating bar shows half the vote average, so 7.8 is drawn as 3.9.
                activity.binding.ratingBar.rating = rating / 2.0f
                val certifications = media.certifications
                if (certifications != null && !certifications.isEmpty()) {
                    val builder = StringBuilder()
                    // Only the first certification is shown, with the country code directly
                    // followed by the rating. For example, "US" and "PG" give "USPG".
                    val certification: Certification = certifications[0]
                    builder.append(certification.countryCode).append(certification.rating)
                    activity.binding.certificationText.setText(builder)
                    activity.binding.certificationText.setVisibility(View.VISIBLE)
                    activity.binding.certificationText.setOnClickListener(CertificationClickListener(activity, certification, 0))
                } else {
                    // With null or empty certifications, both the layout and the text are hidden,
                    // so no empty badge remains.
                    activity.binding.certificationLayout.setVisibility(View.GONE)
                    activity.binding.certificationText.setVisibility(View.GONE)
                }
                val views = media.views
                // views is converted to Int before formatting. The formatted count follows the
                // views string resource.
                activity.binding.viewsText.setText(activity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(views.toInt())))

                val serieId = media.id.toInt()
                val viewModel: SerieDetailViewModel = activity.viewModel
                val apiKey = viewModel.settingsManager.settings.apiKey
                // The related-content request runs on the io scheduler. The success callback is
                // built from detailLiveData and the error callback from the view model. Completion
                // and subscription are no-ops.
                val detailRequest = viewModel.repository.apiService.getRelated(serieId, apiKey)
                val scheduler = io.reactivex.schedulers.Schedulers.io()
                val detailSingle = f0_2.d(detailRequest.subscribeOn(scheduler))
                val detailObserver = io.reactivex.internal.observers.LambdaObserver(a1_2(viewModel.detailLiveData, 3), l0_2(viewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                detailSingle.subscribe(detailObserver)
                // The observer is kept in the view model's composite, so disposing that composite
                // stops a request that is still running.
                viewModel.compositeDisposable.add(detailObserver)
                // Results posted to detailLiveData reach the activity only through this observer,
                // which follows the activity's lifecycle.
                activity.viewModel.detailLiveData.observe(activity,
                    com.paypal.pyplcheckout.ui.feature.home.activities.c_2(activity, 1))

                // The setting must equal "IMDB" exactly. In that mode, cast is fetched from the
                // cast service using imdbId. A null imdbId leaves the cast list unset. Any other
                // provider uses the casts already inside the Media.
                if (activity.settingsManager.settings.castProvider.equals("IMDB")) {
                    if (media.imdbId != null) {
                        val imdbViewModel: SerieDetailViewModel = activity.viewModel
                        val imdbId = media.imdbId.toInt()
                        val repository = imdbViewModel.repository
                        val castSingle = f0_2.d(repository.castService.getCast(imdbId, repository.settingsManager.settings.apiKey).subscribeOn(scheduler))
                        val castObserver = io.reactivex.internal.observers.LambdaObserver(z0_2(imdbViewModel.castLiveData), l0_2(imdbViewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                        castSingle.subscribe(castObserver)
                        imdbViewModel.compositeDisposable.add(castObserver)
                        // The cast result reaches the activity through castLiveData, registered
                        // here on the same lifecycle as the related-content observer.
                        activity.viewModel.castLiveData.observe(activity,
                            com.paypal.pyplcheckout.ui.feature.home.customviews.ValueObserver(activity, 2))
                    }
                } else {
                    activity.castAdapter.setCasts(media.casts)
                }
                activity.binding.ratingText.text = media.voteAverage.toString()
                // Only a premium value of 1 shows the badge; every other value hides it.
                if (media.premium == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE)
                }
                activity.binding.playButton.setOnClickListener(MediaDetailsClickListener(2, activity, media))
                activity.binding.downloadButton.setOnClickListener(DetailsClickListener(2, activity, media))
                // A view is reported only when enableViewsCount is 1. The response is delivered on
                // the main thread to EmptyReviewObserver.
                if (activity.settingsManager.settings.enableViewsCount == 1) {
                    activity.mediaRepository
                        .apiService.addSerieView(media.id.toInt(), activity.settingsManager.settings.apiKey)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(EmptyReviewObserver())
                }
                // Ads load unless the check on authManager returns 1. Otherwise all four ad
                // containers are set to View.GONE.
                if (e0_2.d(activity.authManager) != 1) {
                    ViewUtils.loadAds(activity.settingsManager, activity, activity.binding, null, null, null)
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE)
                    activity.binding.bannerContainer.setVisibility(View.GONE)
                    activity.binding.nativeAdContainer.setVisibility(View.GONE)
                    activity.binding.adLayout.setVisibility(View.GONE)
                }
                activity.binding.titleText.setText(media.name)
                activity.binding.titleText.setVisibility(View.VISIBLE)
                activity.binding.reportButton.setOnClickListener(ContentActionClickListener(3, activity, media))
                activity.binding.favoriteButton.setOnClickListener(FavoriteClickListener(2, activity, media))

                // The server is asked for favourite status only when favoritesOnline is 1 and an
                // access token exists. The answer flows through favoriteStatus to the activity.
                // Otherwise the local favourites table decides which icon is shown.
                if (activity.settingsManager.settings.favoritesOnline == 1 && activity.authManager.authInfo.accessToken != null) {
                    val loginViewModel: LoginViewModel = activity.loginViewModel
                    val favoriteSingle = f0_2.d(loginViewModel.repository.apiService.getFavoriteStatus(media.id).subscribeOn(scheduler))
                    val favoriteObserver = io.reactivex.internal.observers.LambdaObserver(
                        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(loginViewModel.favoriteStatus, 3),
                        com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(loginViewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
                    )
                    favoriteSingle.subscribe(favoriteObserver)
                    loginViewModel.disposables.add(favoriteObserver)
                    activity.loginViewModel.favoriteStatus.observe(activity, t0_2(activity, 2))
                } else if (activity.mediaRepository.favoritesDao.isFavorite(media.id.toInt())) {
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                }
                // Watch history for this id with type "1" is observed on the activity's lifecycle,
                // and HistoryObserver receives it together with the media.
                activity.mediaRepository.historyDao.getHistory(media.id.toInt(), "1").observe(activity, HistoryObserver(1, activity, media))
                activity.youTubePlayerView = activity.findViewById(R.id.youtube_player_view)
                // Both branches hide the player view and show trailerLayout. They differ only in
                // that a non-empty trailerUrl also sets up the player.
                if (media.trailerUrl != null && !media.trailerUrl.isEmpty()) {
                    activity.youTubePlayerView.setVisibility(View.GONE)
                    activity.binding.trailerLayout.setVisibility(View.VISIBLE)
                    // Automatic initialization is turned off before the player is added as a
                    // lifecycle observer, so the player then follows the activity's lifecycle
                    // events.
                    activity.youTubePlayerView.enableAutomaticInitialization = false
                    activity.lifecycle.addObserver(activity.youTubePlayerView)
                    // Replace the default player controls with the custom layout
                    activity.youTubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui)
                } else {
                    activity.youTubePlayerView.setVisibility(View.GONE)
                    activity.binding.trailerLayout.setVisibility(View.VISIBLE)
                }
                activity.binding.moreButton.setOnClickListener(DialogActionClickListener(0, activity, media))
                activity.binding.trailerButton.setOnClickListener(MediaActionClickListener(0, activity, media))
            }
            else -> {
                // Every b other than 0 to 3 lands here. The host must be a PaymentPaypal and the
                // value a PaymentResult.
                val paymentResult = value as PaymentResult
                val paypal = c as PaymentPaypal
                // Only SUCCESS opens the success dialog. Every other status hides the progress bar
                // and shows the error dialog instead.
                if (paymentResult.status == PaymentResult.Status.SUCCESS) {
                    paypal.binding.progressBar.setVisibility(View.GONE)
                    val dialog = Dialog(paypal)
                    // Android requires the no-title feature to be requested before setContentView,
                    // or it throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    // The success dialog cannot be dismissed with back or outside taps, so it
                    // closes only through its own buttons' listeners.
                    dialog.setCancelable(false)
                    val window = dialog.window
                    Objects.requireNonNull(window)
                    // The layout params obtained here are changed below and then applied to the
                    // window after the dialog is shown.
                    val layoutParams = g0_2.c(window, 0)
                    h0_2.d(dialog, layoutParams)
                    // The dialog fills the screen from the bottom.
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The !! assumes dialog_success_payment contains these ids. A missing view
                    // throws NullPointerException before the dialog appears.
                    dialog.findViewById<View>(R.id.btn_start_watching)!!
                        .setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(paypal, 1))
                    dialog.show()
                    dialog.window!!.setAttributes(layoutParams)
                    dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(CastersClickListener(paypal, 0))
                    dialog.show()
                    dialog.window!!.setAttributes(layoutParams)
                    // Returning here keeps the error handling below from running after a
                    // successful payment.
                    return
                }
                paypal.binding.progressBar.setVisibility(View.GONE)
                DialogUtils.showErrorDialog(paypal)
            }
        }
    }
}
