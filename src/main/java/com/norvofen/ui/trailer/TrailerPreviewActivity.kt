/*
 * Shows a preview for a movie, series or anime passed in the intent, and starts playback of its
 * trailer. onCreate picks one of three detail view models from the Media extra: a movie id selects
 * movie details, and otherwise the anime flag chooses between anime and series. Each result goes
 * to an observer bound to this activity. Trailers go either straight to EasyPlexMainPlayer or, for
 * YouTube, through QualityPicker, whose callback either offers a quality dialog or plays the first
 * source. loadPoster, showGenres and showMediaType write to binding, which is set from onCreate
 * until onDestroy.
 */
package com.norvofen.ui.trailer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.e0_2
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import app.ads.ResumeHelpers
import app.databinding.ToolbarBinding2
import app.listeners.ResultObserver
import app.paging2.AdConstants
import app.paging2.ViewUtils
import app.settings.listeners.ObserverHandler
import com.bumptech.glide.Glide
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2
import com.norvofen.R
import com.norvofen.data.local.entity.Media
import com.norvofen.data.model.genres.Genre
import com.norvofen.ui.player.activities.EasyPlexMainPlayer
import com.norvofen.ui.viewmodels.AnimeViewModel
import com.norvofen.ui.viewmodels.MovieDetailViewModel
import com.norvofen.ui.viewmodels.SerieDetailViewModel
import dagger.android.DispatchingAndroidInjector
import app.quality.QualityPicker
import com.bumptech.glide.load.engine.DiskCacheStrategy as ImageCacheStrategies
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageTransitions
import dagger.android.HasAndroidInjector as InjectorHost
import javax.inject.Inject
import playback.PlaybackRequest
import app.settings.AppSettings
import app.sources.MediaSource2
import trailerdialog.QualitySelectionListener
import trailerdialog.TrailerQualityListener

class TrailerPreviewActivity : AppCompatActivity(), InjectorHost {
    @Inject
   lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector() = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Nullable because onDestroy clears it. The helpers dereference it with !!, so calling them
     * after destroy throws a NullPointerException.
     */
    @JvmField var binding: ToolbarBinding2? = null

   /**
    * A new QualityPicker replaces this on every YouTube playback request. Reading it before the
    * first request throws.
    */
   lateinit var trailerExtractor: QualityPicker

    @Inject
   lateinit var sessionManager: AppSettings

    fun loadPoster(url: String) {
        // The load uses the application context, so Glide ties the request to the app's lifecycle
        // rather than to this activity. The image is fit-centred into iconView.
        Glide.with(this@TrailerPreviewActivity.applicationContext).asDrawable().load(url).fitCenter().transition(
            ImageTransitions.withCrossFade()).diskCacheStrategy(ImageCacheStrategies.AUTOMATIC).into(binding!!.iconView)
    }

    fun showGenres(movieGenres: List<Genre>?) {
        var genresName = ""

        if (movieGenres != null) {
            // The separator depends on the index, so it is left off after the final element. For
            // example, Action and Drama become "Action, Drama". A null or empty list sets empty
            // text.
            for (i in movieGenres.indices) {
                if ((movieGenres[i] != null)) {
                    if (i == movieGenres.size - 1) {
                        genresName += movieGenres[i].name
                    } else {
                        genresName += movieGenres[i].name + ", "
                    }
                }

            }
        }

        binding!!.titleView.text = genresName
    }


    @SuppressLint("StaticFieldLeak")
    fun playTrailer(videoUrl: String, title: String, thumb: String, isYoutube: Boolean) {

        if (isYoutube) {

            var videoUrl2 = videoUrl
            if (!videoUrl2.contains("youtube")) {
                videoUrl2 = "https://www.youtube.com/watch?v=$videoUrl"
            }


            trailerExtractor = QualityPicker(this)

            // The key is written only when trailerMode is non-null and e0_2.j returns false. It is
            // set on the class, not the instance, so otherwise it keeps whatever an earlier call
            // stored.
            if (sessionManager.settings.trailerMode != null) {
                if (!e0_2.j(sessionManager)){
                    QualityPicker.key = ResumeHelpers.getStringFromChain(sessionManager, trailerExtractor)

                }
            }


            // The domain is also set on the class, so every QualityPicker shares it.
            QualityPicker.domain = AdConstants.SERVER_BASE_URL
            // Set before resolve() is called, so the picker has a receiver for its result.
            trailerExtractor.callback = object: QualityPicker.QualityCallback {
                // Nothing happens on error, so a failed extraction leaves the user on this screen
                // with no message.
                override fun onError() {}
                override fun onQualitiesLoaded(
                    movieTrailer: ArrayList<MediaSource2?>?,
                    is_Qualities: Boolean
                ) {
                    var i = 0
                    if (is_Qualities) {
                        if ((movieTrailer != null)) {
                            // The dialog lists each source's quality label, in the same order as
                            // movieTrailer.
                            val trailerQuality = arrayOfNulls<CharSequence>(movieTrailer.size)
                            while (i < movieTrailer.size) {
                                trailerQuality[i] = movieTrailer[i]!!.quality
                                i++
                            }
                            val qualityDialog = AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                            qualityDialog.setTitle(getString(R.string.select_qualities))
                            qualityDialog.setCancelable(true)

                            qualityDialog.setItems(trailerQuality, QualitySelectionListener(this, title, movieTrailer, thumb))
                            qualityDialog.show()
                        } else {
                            // When qualities are reported but the list is null, only a short toast
                            // appears and nothing plays.
                            Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // When there is no quality choice, the first source plays. finish() then
                        // removes this screen, so Back from the player skips it.
                        val easyPlexIntent = Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                        easyPlexIntent.putExtra(
                            "easyplex_media_key",
                            PlaybackRequest.create(
                                "4",null,null,"trailer",title, movieTrailer!![0]!!.url,thumb,null,null,null,null,
                                null,null,null,null,null,null,0,null,null,0,0,null,null,0.0f,null, null,0
                            ))
                        this@TrailerPreviewActivity.startActivity(easyPlexIntent)
                        this@TrailerPreviewActivity.finish()
                    }
                }

            }
            val qualityUrl = videoUrl2
            trailerExtractor.resolve(qualityUrl)
        } else {
            // Without YouTube, videoUrl goes to the player unchanged and this screen finishes.
            val easyPlexIntent = Intent(this, EasyPlexMainPlayer::class.java)
            easyPlexIntent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    "4",null,null,"trailer",title,videoUrl, thumb,null,null,null,null,
                    null,null,null,null,null,null,0,null,null,0,0,null,null,0.0f,null,null,0))
            this.startActivity(easyPlexIntent)
            this.finish()
        }
    }

    /**
     * Same flow as the YouTube path of playTrailer, except the poster is passed on and this
     * activity stays open, so back from the player returns here. Extraction errors still start the
     * player, on videoUrl (the trailer's direct link).
     */
    fun openTrailerPlayer(
        trailerkey: String,
        title: String,
        poster: String,
        videoUrl: String
    ) {
        val youtubeId = trailerkey
        var trailerlink = youtubeId


            // This uses the same id-to-watch-URL rule as playTrailer.
            if (!youtubeId.contains("youtube")) {
                trailerlink =
                    "https://www.youtube.com/watch?v=$youtubeId"
            }


        trailerExtractor = QualityPicker(this)

        // The key and domain setup below matches playTrailer. The shared class-level values are
        // overwritten here as well.
        if (sessionManager.settings.trailerMode != null) {
            if (!e0_2.j(
                    sessionManager
                )
            ){
                QualityPicker.key =
                    ResumeHelpers.getStringFromChain(
                        sessionManager,
                        trailerExtractor
                    )

            }
        }




        QualityPicker.domain = AdConstants.SERVER_BASE_URL
        // The callback has to be assigned before resolve() runs, because resolve delivers its
        // result through this object.
        trailerExtractor.callback =
            object : QualityPicker.QualityCallback {
                override fun onError() {
                    val easyPlexIntent = Intent(
                        this@TrailerPreviewActivity,
                        EasyPlexMainPlayer::class.java
                    )
                    easyPlexIntent.putExtra(
                        "easyplex_media_key",
                        PlaybackRequest.create(
                            "4",
                            null,
                            null,
                            "trailer",
                            title,
                            videoUrl,
                            poster,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            0
                        )
                    )
                    this@TrailerPreviewActivity.startActivity(
                        easyPlexIntent
                    )
                }

                override fun onQualitiesLoaded(
                    movieTrailer: ArrayList<MediaSource2?>?,
                    is_Qualities: Boolean
                ) {
                    var i = 0
                    if (is_Qualities) {
                        if (movieTrailer != null) {
                            val trailerQuality: Array<CharSequence?> =
                                arrayOfNulls<CharSequence>(
                                    movieTrailer.size
                                )
                            while (i < movieTrailer.size) {
                                trailerQuality[i] = movieTrailer[i]!!.quality
                                i++
                            }
                            val qualityDialog =
                                AlertDialog.Builder(
                                    this@TrailerPreviewActivity,
                                    R.style.MyAlertDialogTheme
                                )
                            qualityDialog.setTitle(getString(R.string.select_qualities))
                            qualityDialog.setCancelable(true)
                            qualityDialog.setItems(
                                trailerQuality, TrailerQualityListener(
                                    this,
                                    title,
                                    movieTrailer,
                                    poster
                                )
                            )
                            qualityDialog.show()
                        } else {
                            Toast.makeText(
                                this@TrailerPreviewActivity,
                                "NULL",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Unlike playTrailer, this branch does not call finish(). The first source
                        // plays and this activity stays on the back stack.
                        val easyPlexIntent = Intent(
                            this@TrailerPreviewActivity,
                            EasyPlexMainPlayer::class.java
                        )
                        easyPlexIntent.putExtra(
                            "easyplex_media_key",
                            PlaybackRequest.create(
                                "4",
                                null,
                                null,
                                "trailer",
                                title,
                                movieTrailer!![0]!!.url,
                                poster,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                0,
                                0,
                                null,
                                null,
                                0.0f,
                                null,
                                null,
                                0
                            )
                        )
                        this@TrailerPreviewActivity.startActivity(
                            easyPlexIntent
                        )
                    }
                }
            }

        val qualityUrl: String = trailerlink

        trailerExtractor.resolve(qualityUrl)


    }

    fun showMediaType(movie: Media) {


            // The anime flag is checked first, so an anime with a name still shows ANIME.
            // Otherwise, a non-null name marks a series, and anything else is shown as a movie.
            if (movie.isAnime == 1) {
                binding!!.secondLabelView.text = "ANIME"
            } else {
                if (movie.name != null) {
                    binding!!.secondLabelView.text = "SERIE"

                } else {
                    binding!!.secondLabelView.text = "MOVIE"
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.ibm.icu.util.m_2.b(this)
        super.onCreate(savedInstanceState)
        // The layout is bound here, and binding stays set until onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview) as ToolbarBinding2

        // The window and system bar setup here is applied again in onWindowFocusChanged.
        ViewUtils.setupWindow(this, true, 0)

        ViewUtils.hideSystemBars(this)

        val intent = intent

        // The Media extra decides which detail loader runs below.
        val movie : Media? = intent.getParcelableExtra("movie")


        val movieDetailsViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]

        val serieDetailsViewModel = ViewModelProvider(this, viewModelFactory)[SerieDetailViewModel::class.java]

        val animeDetailsViewModel = ViewModelProvider(this, viewModelFactory)[AnimeViewModel::class.java]

         // The branch is chosen by movieId, but loading uses id. A missing extra also reaches the
         // else branch, where movie!! throws.
         if (movie?.movieId != null) {
            movieDetailsViewModel.loadMovieDetails(movie!!.id)
            movieDetailsViewModel.movieDetails.observe(this@TrailerPreviewActivity,ResultObserver(this,4))
        }else{
             if (movie!!.isAnime == 1) {

                 animeDetailsViewModel.load(movie.id)
                 animeDetailsViewModel.anime.observe(this@TrailerPreviewActivity,d_2(this,2))
             }else{

                 serieDetailsViewModel.load(movie.id)
                 serieDetailsViewModel.serieDetails.observe(this@TrailerPreviewActivity,ObserverHandler(this,2))
             }


        }





    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing binding stops the view tree from being held after destroy.
        binding = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The window setup is reapplied each time focus returns, for example after a dialog
        // closes.
        if (hasFocus) {
            ViewUtils.setupWindow(this, true, 0)
        }
    }
}
