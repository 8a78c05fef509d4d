package com.norvofen.ui.player.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.p1_2
import pagination.PagedMediaResponse
import com.norvofen.data.model.genres.Genre
import app.player.callbacks.GenrePagedListFunction
import app.player.ui2.PlayerMediaAdapter
import pq.j_2
import qq.b_2

class GenreSelectedListener(val player: EasyPlexMainPlayer) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast throws if the adapter holds anything other than Genre items.
        val genre = adapter.getItemAtPosition(position) as Genre
        val iD = genre.getId()
        val tittle = genre.getName()
        player.binding.genreTitle.setText(tittle)

        // Each selection starts a new request for that genre, signed with the apiKey from the
        // current settings.
        val mediaByGenre = player.mediaRepository.apiService.getMediaByGenre(iD, player.settingsManager.getSettings().apiKey)
        mediaByGenre.g(hr.a_2.b)
            .e(oq.b_2.a())
            .c(object : j_2 {
                override fun b(d: b_2) {}
                @SuppressLint("SetTextI18n")
                override fun a(mediaList: Any) {
                    val _mediaList = mediaList as PagedMediaResponse

                    // A fresh adapter replaces the previous one every time a genre request
                    // succeeds.
                    player.seasonAdapter = PlayerMediaAdapter(
                        player,
                        player.activityRef,
                        player.authManager,
                        player.settingsManager,
                        player.tokenManager
                    )
                    val statusLiveData = player.statusLiveData
                    // The genre id is written to statusLiveData before the mapped list is built,
                    // so the list starts from the selected genre.
                    statusLiveData.setValue(iD.toString())
                    val categoryList =
                        p1_2.a(statusLiveData, GenrePagedListFunction(player))
                    categoryList.observe(
                        player,
                        com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this, 1))
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }
}
