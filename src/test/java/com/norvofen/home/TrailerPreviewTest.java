/*
 * Opens the trailer preview screen either with a title fetched from the backend as its "movie"
 * extra or from the intent a tap on the home's previews row started. It then waits for the screen
 * to start the player, checks the type and title labels, and checks that the request handed to the
 * player is of type "trailer". The cases compare the returned URL with the backend address held in
 * the norvofen.server system property.
 */
package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.trailer.TrailerPreviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.PlaybackRequest;

/** The trailer preview screen, opened from the home's previews row or with a title as its "movie" extra. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /** Opens the preview of the title at path (api/...), checks its labels and returns the trailer the player was started on. */
    private static PlaybackRequest preview(String path, String type, String label) throws Exception {
        AppHost.settings();
        // No token is passed, so the title is fetched without signing in.
        Media title = new com.google.gson.Gson().fromJson(AppHost.call("GET", "api/" + path, null, null), Media.class);
        return preview(new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", title),
                type, label);
    }

    /** Opens the preview screen the intent names, checks its labels and returns the trailer the player was started on. */
    private static PlaybackRequest preview(Intent open, String type, String label) throws Exception {
        TrailerPreviewActivity screen = (TrailerPreviewActivity) AppHost.open(open).current();
        Intent player = null;
        // Polls every 20 ms for up to five seconds, idling the main looper each pass so posted
        // work runs, until the screen has started an activity.
        for (long end = System.currentTimeMillis() + 5000; player == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Null here means five seconds passed with nothing started.
        assertNotNull(player);
        // Only the player counts; any other started activity fails here.
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(type, screen.binding.secondLabelView.getText().toString());
        assertEquals(label, screen.binding.firstLabelView.getText().toString());
        // The request travels under the "easyplex_media_key" extra.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals("trailer", request.getType());
        return request;
    }

    @Test
    public void aMovieOfTheHomesPreviewsRowShowsItsDetailsAndPlaysItsPreview() throws Exception {
        AppHost home = HomeTest.home();
        // Drains the activity start left by opening home, so the next call returns the one the tap
        // starts.
        HomeTest.nextStarted();
        HomeTest.item(home.current(), R.id.rv_previews, "The Lantern Keeper").performClick();
        PlaybackRequest request = preview(HomeTest.nextStarted(), "MOVIE", "The Lantern Keeper");
        // From the previews row the movie plays its preview file, whereas the series and anime
        // below play their trailer files.
        assertEquals(System.getProperty("norvofen.server") + "media/preview-101.wav", request.getVideoUrl());
    }

    @Test
    public void seriesAndAnimePlayTheirTrailers() throws Exception {
        assertEquals(System.getProperty("norvofen.server") + "media/trailer-201.wav", preview("series/201", "SERIE", "Harbor Lights").getVideoUrl());
        assertEquals(System.getProperty("norvofen.server") + "media/trailer-301.wav", preview("animes/301", "ANIME", "Sky Loom").getVideoUrl());
    }
}
