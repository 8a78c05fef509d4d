/*
 * Reacts to a genre picked in a spinner. It shows the genre name, requests that genre's media from
 * the API on the IO scheduler and, on the main thread, installs a fresh PlayerMediaAdapter on the
 * player and writes the genre id into player.statusLiveData. The paged category list is a
 * switchMap over that LiveData, so each new id produces a new paged list. It is observed once,
 * after the first successful response; later selections only change the LiveData value.
 */
package com.norvofen.ui.player.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Transformations
import pagination.PagedMediaResponse
import com.norvofen.data.model.genres.Genre
import app.player.callbacks.GenrePagedListFunction
import app.player.ui2.PlayerMediaAdapter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GenreSelectedListener(val player: EasyPlexMainPlayer) : AdapterView.OnItemSelectedListener {
    /**
     * Guards the single observe call, so repeated selections do not stack observers on
     * categoryList.
     */
    private var categoryListObserved = false
    /**
     * Built lazily, so the switchMap is created only when first accessed, by which time the
     * player's fields are set.
     */
    private val categoryList by lazy {
        Transformations.switchMap(player.statusLiveData, GenrePagedListFunction(player))
    }
    override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        val genre = adapter.getItemAtPosition(position) as Genre
        val iD = genre.getId()
        val tittle = genre.getName()
        player.binding.genreTitle.setText(tittle)

        val mediaByGenre = player.mediaRepository!!.apiService.getMediaByGenre(iD.toString(), player.settingsManager.getSettings().apiKey)
        mediaByGenre.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                @SuppressLint("SetTextI18n")
                override fun onNext(mediaList: Any) {
                    val _mediaList = mediaList as PagedMediaResponse

                    player.seasonAdapter = PlayerMediaAdapter(
                        player,
                        player.activityRef,
                        player.authManager,
                        player.settingsManager,
                        player.tokenManager
                    )
                    val statusLiveData = player.statusLiveData
                    // setValue must run on the main thread, which the observeOn above provides.
                    statusLiveData.setValue(iD.toString())
                    if (!categoryListObserved) {
                        categoryListObserved = true
                        categoryList.observe(
                            player,
                            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this@GenreSelectedListener, 1))
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }
}
