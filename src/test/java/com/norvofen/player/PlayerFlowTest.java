/*
 * Exercises the player from several entry points against a local backend: the home's
 * latest-episodes play button, the movie launcher with the activity built by Robolectric, the
 * episode launcher with its next control, and an anime's episode sheet with external players.
 * Before each case the served settings are set through PlayerJobsTest, and cases then change
 * AppSettings, RxJava scheduler hooks or a static user agent; the hooks and the agent are put back
 * in finally blocks. Started activities are taken one at a time from the shadow application, so
 * each case reads the intent its own action caused.
 */
package com.norvofen.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvofen.AppHost;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.player.PlayerLauncher;
import app.playback3.EpisodeListFragment;
import app.settings.AppSettings;
import managers.AdsSession;
import playback.PlaybackRequest;
import settings.SettingsModel;

/**
 * The player's paths from the home's latest-episodes row (with its premium and ads gates), its stop while signed
 * out, a quick back, the next-episode button behind the licence gate, and the external players.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerFlowTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class.
        AppHost.startBackend();
    }

    @Before
    public void servedSettings() throws Exception {
        // Runs PlayerJobsTest's settings step so each case starts from the same served settings
        // before changing them.
        new PlayerJobsTest().servedSettings();
    }

    static Intent started(long millis) throws Exception {
        Intent[] next = new Intent[1];
        // Each poll takes one queued intent; if waitFor times out, next[0] stays null and null is
        // returned.
        PlayerJobsTest.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Opens the app's home and taps the play button of the first card of its latest-episodes row showing show. */
    static android.app.Activity tapLatestEpisode(String show, Runnable beforeTap) throws Exception {
        AppHost host = AppHost.launch(0);
        RecyclerView[] row = new RecyclerView[1];
        // The row is kept in an array so the lambda can assign it; the wait covers home loading,
        // up to twenty seconds.
        assertTrue(host.runUntil(() -> (row[0] = host.current().findViewById(com.norvofen.R.id.rv_episodes_latest)) != null
                && row[0].getAdapter().getItemCount() > 0, 20000));
        List<LatestEpisodes> items = ((EpisodeListFragment) row[0].getAdapter()).items;
        // The first card of that show is used; get() throws if no card of the show is in the row.
        int position = items.indexOf(items.stream().filter(e -> show.equals(e.getName())).findFirst().get());
        // Scrolling binds the holder at that position before its play button is looked up.
        row[0].scrollToPosition(position);
        assertTrue(host.runUntil(() -> row[0].findViewHolderForAdapterPosition(position) != null, 5000));
        // Changes made here land after home has loaded and just before the tap.
        beforeTap.run();
        ((EpisodeListFragment.EpisodeListHandler) row[0].findViewHolderForAdapterPosition(position)).play.performClick();
        return host.current();
    }

    /** Plays movie id as its details screen would, lets it start playing (its lookups answered), then stops it. */
    static EasyPlexMainPlayer playThenStop(String id) throws Exception {
        // Fetched with no token, so nobody is signed in while it plays.
        Media movie = PlayerJobsTest.GSON.fromJson(PlayerJobsTest.http("GET", "api/movies/" + id, null, null), Media.class);
        PlayerLauncher.playMedia(RuntimeEnvironment.getApplication(), movie.getVideos().get(0).getLink(), movie);
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Stopping waits until the player has left the idle state.
        assertTrue(PlayerJobsTest.waitFor(() -> screen.get().player != null && screen.get().player.getPlaybackState() != com.google.android.exoplayer2.Player.STATE_IDLE));
        // Paused then stopped, as the lifecycle orders it.
        screen.pause().stop();
        return screen.get();
    }

    static JsonObject latestEpisode() throws Exception {
        // The first entry of latest_episodes in the home reply.
        return PlayerJobsTest.json("api/home").getAsJsonObject().getAsJsonArray("latest_episodes").get(0).getAsJsonObject();
    }

    @Test
    public void aFreeLatestEpisodeWithRewardedAdsOnPlaysItsFirstStreamWhenTheAdHasNoFill() throws Exception {
        JsonObject row = latestEpisode();
        // A rewarded unit id is set just before the tap; with no ad fill the case expects the
        // first video to play.
        tapLatestEpisode(row.get("name").getAsString(), () -> {
            AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
            SettingsModel ads = settings.getSettings();
            ads.admobRewardedUnitId = "rewarded-unit";
            settings.saveSettings(ads);
        });
        Intent player = started(10000);
        assertNotNull(player);
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        // The player must get the row's first video link.
        assertEquals(row.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString(), request.getVideoUrl());
        EasyPlexMainPlayer playing = (EasyPlexMainPlayer) AppHost.open(player).current();
        assertTrue(PlayerJobsTest.waitFor(() -> playing.player.getCurrentMediaItem() != null));
        // The player's loaded item must point at that same URL.
        assertEquals(request.getVideoUrl(), playing.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aPremiumLatestEpisodeWhileUnpaidShowsTheErrorDialogAndPlaysNothing() throws Exception {
        // The server's premium series.
        android.app.Activity screen = tapLatestEpisode("The Cartographers", () -> { });
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // Matched on the app's error_title string rather than fixed text.
        assertTrue(AppHost.textsOf(dialog.getWindow().getDecorView()).contains(screen.getString(com.norvofen.R.string.error_title)));
        // A one-second wait for a start that must not come; started returns null on timeout.
        assertNull(started(1000));
    }

    @Test
    public void stoppingThePlayerSignedOutSavesNoResumePoint() throws Exception {
        playThenStop("103");
        // With a condition that is always false, waitFor acts as a 700 ms pause before the server
        // is read.
        PlayerJobsTest.waitFor(() -> false, 700);
        // Signing in only after playback, so the resume read is for an account that was signed out
        // while playing.
        AdsSession session = PlayerJobsTest.signIn();
        String resume = PlayerJobsTest.http("GET", "api/resume/103?profile_id=" + session.getProfile().getId(), null,
                session.getAuthInfo().getAccessToken());
        // The reply is the failure message; a "tmdb":"103" entry would mean the signed-out stop
        // saved a point.
        assertTrue(resume, !resume.contains("\"tmdb\":\"103\""));
    }

    @Test
    public void stoppingThePlayerSignedOutWithOfflineResumeKeepsTheResumePointOnTheDevice() throws Exception {
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        SettingsModel offline = settings.getSettings();
        offline.resumeOffline = 1;
        settings.saveSettings(offline);
        EasyPlexMainPlayer player = playThenStop("105");
        Resume[] saved = new Resume[1];
        // observeForever needs no lifecycle owner; saved[0] is set once the row for 105 exists.
        player.mediaRepository.resumeDao.getResumeByMedia(105).observeForever(r -> saved[0] = r);
        assertTrue(PlayerJobsTest.waitFor(() -> saved[0] != null));
        // The device entry carries no user id when nobody is signed in.
        assertNull("nobody signed in", saved[0].getUserId());
    }

    @Test
    public void aQuickBackBeforeTheResumeLookupFailsDoesNotCrash() throws Exception {
        Media movie = PlayerJobsTest.GSON.fromJson(PlayerJobsTest.http("GET", "api/movies/104", null, null), Media.class);
        // The lookups wait until the user has left (signed out, the resume lookup fails).
        TestScheduler io = new TestScheduler();
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Every io scheduler becomes this TestScheduler, so the player's lookups queue and run
        // only when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            PlayerLauncher.playMedia(RuntimeEnvironment.getApplication(), movie.getVideos().get(0).getLink(), movie);
            ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            // Back and stop happen while every lookup is still pending.
            player.get().onBackPressed();
            player.pause().stop();
            // The io hook is cleared and errors that reach RxJava's global handler are collected
            // instead of thrown.
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(crashes::add);
            // The queued lookups run now, after the activity is gone, and the main looper then
            // drains what they posted.
            io.triggerActions();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            // Reset in finally so a failure still leaves later cases with default RxJava hooks.
            RxJavaPlugins.reset();
        }
        // Any collected error is shown as the message.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void theNextEpisodeButtonStaysBehindTheLicenceGate() throws Exception {
        // The first episode of the first season of series 201.
        JsonObject season = PlayerJobsTest.json("api/series/201").getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject();
        JsonObject first = season.getAsJsonArray("episodes").get(0).getAsJsonObject();
        catalog.MediaItem2 item = PlayerJobsTest.GSON.fromJson(first, catalog.MediaItem2.class);
        String url = first.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
        EasyPlexMainPlayer player = PlayerJobsTest.play(c -> PlayerLauncher.playEpisode(c, url, item));
        player.controller().onNext();
        // A 1.5-second pause for the next control to act.
        PlayerJobsTest.waitFor(() -> false, 1500);
        // The gate closes the player instead of moving on, and the current item is still the first
        // episode's URL.
        assertTrue(player.isFinishing());
        assertEquals("no next episode", url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void theMxPlayerRowOfTheEpisodesPlayerSheetHandsTheLinkToMxPlayer() throws Exception {
        // A consumer that changes nothing leaves only externalPlayer switched on.
        episodesPlayerSheet(external -> { }).findViewById(com.norvofen.R.id.mxPlayer).performClick();
        Intent mx = started(3000);
        // The intent must target that package and carry the 720p episode link as its data.
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertTrue(mx.getDataString(), mx.getDataString().endsWith("media/9039-720p.wav"));
    }

    @Test
    public void theVlcRowOfTheEpisodesPlayerSheetSendsTheSettingsUserAgent() throws Exception {
        // Cleared first, so a header found below can only come from the settings this case saves.
        app.paging2.AdConstants.customUserAgent = null;
        try {
            episodesPlayerSheet(external -> external.customUserAgent = "Norvofen-Test/1.0")
                    .findViewById(com.norvofen.R.id.vlc).performClick();
            Intent vlc = started(3000);
            assertEquals("org.videolan.vlc", vlc.getPackage());
            String[] headers = vlc.getStringArrayExtra("headers");
            // The agent must arrive in the "headers" string array extra.
            assertTrue(headers != null && java.util.Arrays.asList(headers).contains("Norvofen-Test/1.0"));
        } finally {
            // The agent is kept for the app's life; later cases start without it.
            app.paging2.AdConstants.customUserAgent = null;
        }
    }

    /** Signed in, with the external player on (and settings changed by tweak): an anime episode's player sheet. */
    static android.app.Dialog episodesPlayerSheet(java.util.function.Consumer<SettingsModel> tweak) throws Exception {
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        SettingsModel external = settings.getSettings();
        // Set before tweak, so a case can change further fields; all are saved in one write.
        external.externalPlayer = 1;
        tweak.accept(external);
        settings.saveSettings(external);
        // Signs in before the details screen opens.
        PlayerJobsTest.signIn();
        Media anime = PlayerJobsTest.GSON.fromJson(PlayerJobsTest.http("GET", "api/animes/301", null, null), Media.class);
        AnimeDetailsActivity screen = (AnimeDetailsActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(),
                AnimeDetailsActivity.class).putExtra("movie", anime)).current();
        // More than one child must exist, since the row at index 1 is clicked.
        assertTrue(PlayerJobsTest.waitFor(() -> screen.binding.episodesRecyclerView.getChildCount() > 1));
        screen.binding.episodesRecyclerView.getChildAt(1).findViewById(com.norvofen.R.id.episode_row).performClick();
        // The sheet is the latest dialog the click showed.
        return ShadowDialog.getLatestDialog();
    }
}
