package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.PlaybackRequest;

/**
 * The episode details screen with an episode of the home's latest-episodes row (the screen reads it
 * from the "episode" extra; no code of the app opens it, so the test does).
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    private static EpisodeDetailsActivity open() throws Exception {
        Details.settings();
        Details.signIn();
        JsonObject home = Details.GSON.fromJson(Details.call("GET", "api/home", null), JsonObject.class);
        LatestEpisodes episode = Details.GSON.fromJson(home.getAsJsonArray("latest_episodes").get(0), LatestEpisodes.class);
        EpisodeDetailsActivity screen = (EpisodeDetailsActivity) AppHost.open(
                new Intent(Details.app(), EpisodeDetailsActivity.class).putExtra("episode", episode)).current();
        assertEquals(episode.getEpisodeName(), screen.binding.episodeNameText.getText().toString());
        screen.binding.playButton.performClick();
        return screen;
    }

    @Test
    public void playHereStartsThePlayerOnThePickedVideo() throws Exception {
        EpisodeDetailsActivity screen = open();
        Dialog choice = Details.dialog();
        choice.findViewById(R.id.episode_play_here).performClick();
        AlertDialog videos = (AlertDialog) Details.dialog();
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
        assertEquals(String.valueOf(screen.episode.getShowId()), ((Media) serie.getParcelableExtra("movie")).getId());
    }
}
