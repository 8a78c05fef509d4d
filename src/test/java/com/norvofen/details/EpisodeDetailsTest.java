/*
 * Drives the episode details screen under Robolectric against the backend started once for the
 * class. The shared open helper signs in and waits for the home's latest-episodes row to fill. It
 * then clicks the first card's image, checks that the screen which opens names the same episode as
 * that card, and presses play. Each test picks one option of the dialog that play opens and checks
 * the intent it starts.
 */
package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.playback3.EpisodeListFragment;
import playback.PlaybackRequest;

/** The episode details screen, opened from the image of a card of the home's latest-episodes row. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Returns the screen with its play dialog already showing, so each test only has to choose
     * what that dialog offers.
     */
    private static EpisodeDetailsActivity open() throws Exception {
        Details.settings();
        Details.signIn();
        AppHost home = AppHost.launch(0);
        // A one-slot array lets the polling lambda keep the view it finds, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] row = new RecyclerView[1];
        assertTrue(home.runUntil(() -> (row[0] = home.current().findViewById(R.id.rv_episodes_latest)) != null
                && row[0].getChildCount() > 0, 20000));
        row[0].getChildAt(0).findViewById(R.id.history_image).performClick();
        EpisodeDetailsActivity screen = (EpisodeDetailsActivity) AppHost.open(
                Details.started(EpisodeDetailsActivity.class, 3000)).current();
        // The first adapter item is the card clicked above, so its episode name must be the name
        // the screen shows.
        assertEquals(((EpisodeListFragment) row[0].getAdapter()).items.get(0).getEpisodeName(),
                screen.binding.episodeNameText.getText().toString());
        screen.binding.playButton.performClick();
        return screen;
    }

    @Test
    public void playHereStartsThePlayerOnThePickedVideo() throws Exception {
        EpisodeDetailsActivity screen = open();
        Dialog choice = Details.dialog();
        choice.findViewById(R.id.episode_play_here).performClick();
        AlertDialog videos = (AlertDialog) Details.dialog();
        // Position 0 picks the first video, which is why the request's URL is compared with the
        // episode's first video link.
        videos.getListView().performItemClick(null, 0, 0);
        Intent player = Details.started(EasyPlexMainPlayer.class, 5000);
        assertNotNull(player);
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals(screen.episode.getEpisodeName(), request.getEpisodeName());
        assertEquals(screen.episode.getVideos().get(0).getLink(), request.getVideoUrl());
    }

    @Test
    public void openDetailsShowsTheEpisodesSeries() throws Exception {
        EpisodeDetailsActivity screen = open();
        Details.dialog().findViewById(R.id.episode_open_details).performClick();
        Intent serie = Details.started(SerieDetailsActivity.class, 3000);
        assertNotNull(serie);
        // The series screen must receive a Media whose id is the episode's numeric show id written
        // as a string.
        assertEquals(String.valueOf(screen.episode.getShowId()), ((Media) serie.getParcelableExtra("movie")).getId());
    }
}
