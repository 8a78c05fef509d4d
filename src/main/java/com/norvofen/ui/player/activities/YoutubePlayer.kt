/*
 * Full-screen activity that plays one YouTube video. Once the player view reports it is ready, the
 * "link" intent extra is handed to loadVideo as the video id, starting at 0 seconds. youTubePlayer
 * stays null until that callback runs.
 */
package com.norvofen.ui.player.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.norvofen.R
import app.paging2.ViewUtils

open class YoutubePlayer  : AppCompatActivity() {

    var youTubePlayerView: YouTubePlayerView? = null
    var youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer? = null
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        youTubePlayerView = findViewById<View>(R.id.youtube_player_view) as YouTubePlayerView?
        ViewUtils.setupWindow(this, true, 0)
        ViewUtils.hideSystemBars(this)
        val link = intent.getStringExtra("link");

        // Registering the view as a lifecycle observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(youTubePlayerView!!)

        youTubePlayerView!!.addYouTubePlayerListener(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            override fun onReady(dispatch: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
               youTubePlayer = dispatch
                // A missing "link" extra throws NullPointerException here, inside onReady.
                dispatch.loadVideo(link!!, 0f)
            }
        })

    }

}
