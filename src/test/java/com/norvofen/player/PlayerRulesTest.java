/*
 * Checks two player rules against the backend that AppHost starts: a subtitle in a non-default
 * language ends up as a non-empty local file, and a saved resume point is applied only when it was
 * saved from this device's id. It reuses PlayerJobsTest's helpers (signIn, http, play, waitFor)
 * and its per-test settings setup. playWithResumePoint drives the activity lifecycle by hand so
 * that a seek listener is attached before the resume answer arrives.
 */
package com.norvofen.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.provider.Settings;

import com.norvofen.AppHost;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.player.PlayerLauncher;
import managers.AdsSession;

/**
 * Where the player starts a movie (the saved resume point, but only one saved on this device), and a
 * zipped subtitle.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void servedSettings() throws Exception {
        // servedSettings is an instance method, so a fresh PlayerJobsTest is made just to run it.
        new PlayerJobsTest().servedSettings();
    }

    @Test
    public void aZippedSubtitleIsUnpackedBeforeItIsShown() throws Exception {
        // commit writes synchronously, so the player reads Spanish when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("subs_default_lang", "Spanish").commit();
        Media movie = PlayerJobsTest.GSON.fromJson(PlayerJobsTest.http("GET", "api/movies/101", null, null), Media.class);
        EasyPlexMainPlayer player = PlayerJobsTest.play(c -> PlayerLauncher.playMedia(c, movie.getVideos().get(0).getLink(), movie));
        assertTrue(PlayerJobsTest.waitFor(() -> "Spanish".equals(player.controller().subtitleLabel.get())));
        // getPath gives the file-system path of the item's first subtitle.
        String file = player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.getPath();
        // The file must be named 1.srt and not be empty; the path doubles as the failure message.
        assertTrue(file, file.endsWith("/1.srt") && new java.io.File(file).length() > 0);
    }

    /**
     * Saves a resume point of 1.5 s for movie id at the backend, as this user from the given device,
     * then plays the movie; the positions the player is sent to (seeks) are collected in seeks.
     */
    static void playWithResumePoint(String id, String device, List<Long> seeks) throws Exception {
        // This device's id, as a device has one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-7");
        AdsSession session = PlayerJobsTest.signIn();
        // The point is saved as 1500 ms into window 0 of a 2000 ms movie, tagged with the device
        // id given.
        PlayerJobsTest.http("POST", "api/resume", "media_id=" + id + "&device_id=" + device
                + "&resume_position=1500&resume_window=0&movie_duration=2000", session.getAuthInfo().getAccessToken());
        Media movie = PlayerJobsTest.GSON.fromJson(PlayerJobsTest.http("GET", "api/movies/" + id, null, null), Media.class);
        PlayerLauncher.playMedia(RuntimeEnvironment.getApplication(), movie.getVideos().get(0).getLink(), movie);
        // Only create and start run, so the player exists but the remaining lifecycle steps have
        // not yet been called.
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start();
        // Listens from the start, before the looper delivers the resume lookup's answer.
        screen.get().player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo old, Player.PositionInfo now, int reason) {
                // Only seek-caused jumps are recorded, each as the position the player moved to.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seeks.add(now.positionMs);
                }
            }
        });
        // The rest of the lifecycle runs after the listener is in place, so no seek is missed.
        screen.postCreate(null).resume().visible();
    }

    @Test
    public void aResumePointSavedOnThisDeviceIsWhereTheMovieStarts() throws Exception {
        List<Long> seeks = new ArrayList<>();
        playWithResumePoint("106", "device-7", seeks);
        // The device ids match, so the player seeks to the saved 1500 ms.
        assertTrue("seeks " + seeks, PlayerJobsTest.waitFor(() -> seeks.contains(1500L)));
    }

    @Test
    public void aResumePointFromAnotherDeviceIsIgnored() throws Exception {
        List<Long> seeks = new ArrayList<>();
        playWithResumePoint("107", "another-device", seeks);
        // With a foreign device id, the only seek expected is to 0, and 1500 must not appear.
        assertTrue("starts from the beginning", PlayerJobsTest.waitFor(() -> seeks.contains(0L)));
        assertFalse(seeks.contains(1500L));
    }
}
