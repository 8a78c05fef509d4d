package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvofen.AppHost;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.trailer.TrailerPreviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.PlaybackRequest;

/** The trailer preview screen, opened with a title as its "movie" extra. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void movieShowsItsDetailsAndPlaysItsTrailer() throws Exception {
        AppHost.settings();
        Media movie = new com.google.gson.Gson().fromJson(AppHost.call("GET", "api/movies/101", null, null), Media.class);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class)
                .putExtra("movie", movie));
        TrailerPreviewActivity screen = (TrailerPreviewActivity) host.current();
        Intent player = null;
        for (long end = System.currentTimeMillis() + 5000; player == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertNotNull(request);
        assertEquals("trailer", request.getType());
        assertEquals(System.getProperty("norvofen.server") + "media/preview-101.wav", request.getVideoUrl());
        assertEquals("The Lantern Keeper", screen.binding.firstLabelView.getText().toString());
    }
}
