/*
 * Drives the app's player screens end to end under Robolectric, against a backend that AppHost
 * starts once per class. Each test fetches a title's JSON over http and deserialises it with Gson.
 * It then starts playback through a PlayerLauncher or details-screen entry point and opens the
 * started activity through play or AppHost.open. play captures the next started intent and waits
 * until the player holds a current media item. waitFor idles the main looper in a polling loop so
 * posted work and asynchronous answers can land, and signIn stores a token, user and first profile
 * in an AdsSession for tests that need an account.
 */
package com.norvofen.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.AppHost;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.Login;
import com.norvofen.data.model.auth.Profile;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.player.activities.YoutubePlayer;

import androidx.lifecycle.Lifecycle;
import com.norvofen.ui.streaming.StreamingetailsActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

import app.paging2.AdConstants;
import app.player.PlayerLauncher;
import catalog.MediaItem2;
import managers.AdsSession;
import player.PlayerHost;
import playerenums.ControllerMode;
import repository.ApiRepository;

/**
 * The player's jobs, started the way the app starts them (PlayerLauncher, the request the detail
 * screens build). No purchase is ever verified here, so the licence gate closes every player
 * screen and shows no controls: the tests assert what the player set up before that, and the gate.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    /**
     * A single Gson instance serves every test here and PlayerRulesTest as well; Gson keeps no
     * per-call state, so sharing it is fine.
     */
    static final Gson GSON = new Gson();

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so every later http call has a backend to answer it.
        AppHost.startBackend();
    }

    /** The device holds the served settings, as the splash leaves them. */
    @org.junit.Before
    public void servedSettings() throws Exception {
        // Runs before every test, so a preference one test changes does not carry into the next.
        AppHost.settings();
    }

    @Test
    public void moviePlaysItsLinkBehindTheLicenceGate() throws Exception {
        // The movie comes from the backend rather than being built by hand, so the player gets the
        // same fields the app would deserialise.
        Media movie = GSON.fromJson(http("GET", "api/movies/101", null, null), Media.class);
        String url = movie.getVideos().get(0).getLink();
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playMedia(c, url, movie));
        PlayerHost controls = player.controller();
        // Movies report media type "0", while episodes report "1" and anime episodes "anime", as
        // the tests below check.
        assertEquals("0", controls.getMediaType());
        assertEquals("The Lantern Keeper", player.binding.titleText.getText().toString());
        // The current item's URI must equal, character for character, the first video's link that
        // playMedia was given.
        assertEquals(url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue("the gate closes the player", player.isFinishing());
        // The overlay frame having zero children shows that the gate closed the screen before any
        // controls were added.
        assertEquals("no controls behind the gate", 0, player.binding.playerView.getOverlayFrameLayout().getChildCount());
    }

    @Test
    public void movieComesWithItsSubtitleInTheDefaultLanguage() throws Exception {
        Media movie = GSON.fromJson(http("GET", "api/movies/101", null, null), Media.class);
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playMedia(c, movie.getVideos().get(0).getLink(), movie));
        // The subtitle label is set asynchronously, so waitFor polls for it; with the served
        // default language it settles on English.
        assertTrue(waitFor(() -> "English".equals(player.controller().subtitleLabel.get())));
        // The first subtitle configuration points at the backend's subtitle file for title 101,
        // built from AdConstants.baseUrl plus the relative path.
        assertEquals(AdConstants.baseUrl + "subtitles/101-en.srt", player.player.getCurrentMediaItem()
                .localConfiguration.subtitleConfigurations.get(0).uri.toString());
    }

    @Test
    public void episodePlaysAsTypeOne() throws Exception {
        // Index 1 picks the second episode of the first season, so the checks cannot pass by
        // accident on the first episode.
        JsonObject episode = episode("api/series/201", 1);
        MediaItem2 item = GSON.fromJson(episode, MediaItem2.class);
        String url = episode.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
        // The same episode JSON supplies both the MediaItem2 and the URL, so the title and link
        // asserted below come from one source.
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playEpisode(c, url, item));
        assertEquals("1", player.controller().getMediaType());
        assertEquals(item.getName(), player.binding.titleText.getText().toString());
        assertEquals(url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.isFinishing());
    }

    @Test
    public void animeEpisodeFromTheLatestRowPlaysAsAnime() throws Exception {
        // The first entry of the home payload's latest_episodes_animes row is what the
        // latest-episodes row on the home screen would hand over.
        JsonObject row = json("api/home").getAsJsonObject().getAsJsonArray("latest_episodes_animes").get(0)
                .getAsJsonObject();
        LatestEpisodes latest = GSON.fromJson(row, LatestEpisodes.class);
        String url = row.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playLatestEpisode(c, url, latest));
        assertEquals("anime", player.controller().getMediaType());
        assertEquals(url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.isFinishing());
    }

    @Test
    public void anAnimesMoreTitlesPanelListsTheServersAnimesAndPlaysThePickedOnesFirstEpisode() throws Exception {
        JsonObject row = json("api/home").getAsJsonObject().getAsJsonArray("latest_episodes_animes").get(0)
                .getAsJsonObject();
        LatestEpisodes latest = GSON.fromJson(row, LatestEpisodes.class);
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playLatestEpisode(c,
                row.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString(), latest));
        // The controls' episodes button (the controls sit behind the licence gate, which stays closed).
        player.controller().onEpisodes();
        // For an anime, onEpisodes fills seriesRecycler with other titles rather than with
        // episodes.
        androidx.recyclerview.widget.RecyclerView list = player.binding.seriesRecycler;
        // The child count only counts bound views, so waiting for 2 waits until the adapter has
        // loaded and laid out both titles.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        app.player.ui2.MovieListAdapter titles = (app.player.ui2.MovieListAdapter) list.getAdapter();
        // Row 1 is title 302, and row 0 is also of type anime, so the panel lists animes and not
        // episodes.
        assertEquals("302", ((Media) titles.getCurrentList().get(1)).getId());
        assertEquals("anime", ((Media) titles.getCurrentList().get(0)).getType());
        // Tapping row 1 makes the player load api/animes/302 and switch to episode 0 of its first
        // season, whose link is fetched next for comparison.
        list.getChildAt(1).performClick();
        String link = episode("api/animes/302", 0).getAsJsonArray("videos").get(0)
                .getAsJsonObject().get("link").getAsString();
        // The switch needs a network answer, so the current item is polled rather than read once.
        assertTrue(waitFor(() -> link.equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString())));
        assertEquals("anime", player.controller().getMediaType());
        // Picking a title also hides the panel.
        assertEquals(android.view.View.GONE, player.binding.seriesPanel.getVisibility());
    }

    @Test
    public void aMoviesListInThePlayerPlaysThePickedMovieAndCloses() throws Exception {
        Media movie = GSON.fromJson(http("GET", "api/movies/101", null, null), Media.class);
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playMedia(c, movie.getVideos().get(0).getLink(), movie));
        // The controls' list button (the controls sit behind the licence gate, which stays closed).
        player.controller().onEpisodes();
        // For a movie, the same button opens moviesPanel, and it is visible straight after the
        // call with no waiting.
        assertEquals(android.view.View.VISIBLE, player.binding.moviesPanel.getVisibility());
        String link = GSON.fromJson(http("GET", "api/movies/102", null, null), Media.class).getVideos().get(0).getLink();
        // Movie rows are tapped on their movie_card view, and series rows below on click_target.
        pick(player.binding.moviesRecycler, "102", com.norvofen.R.id.movie_card);
        assertTrue(waitFor(() -> link.equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString())));
        assertEquals("0", player.controller().getMediaType());
        assertEquals(android.view.View.GONE, player.binding.moviesPanel.getVisibility());
    }

    @Test
    public void aSeriesListInThePlayerPlaysThePickedSeriesFirstEpisode() throws Exception {
        JsonObject episode = episode("api/series/201", 0);
        String url = episode.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playEpisode(c, url, GSON.fromJson(episode, MediaItem2.class)));
        player.controller().onEpisodes();
        String link = episode("api/series/203", 0).getAsJsonArray("videos").get(0)
                .getAsJsonObject().get("link").getAsString();
        // A series pick loads api/series/203 and plays its first-season episode 0.
        pick(player.binding.seriesRecycler, "203", com.norvofen.R.id.click_target);
        assertTrue(waitFor(() -> link.equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString())));
        assertEquals("1", player.controller().getMediaType());
        // The media id moves to the picked series, while the type stays "1".
        assertEquals("203", player.controller().getMediaId());
    }

    /** Taps the title id in a player's list once it has loaded. */
    private static void pick(androidx.recyclerview.widget.RecyclerView list, String id, int target) throws Exception {
        // Waiting for more than one item means the list has loaded beyond a single entry before a
        // position is looked up.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        java.util.List<Media> titles = ((androidx.recyclerview.widget.ListAdapter<Media, ?>) list.getAdapter()).getCurrentList();
        // The position is the id's index in the adapter's current list; for ids ["101","102"] and
        // id "102" it is 1.
        int position = titles.stream().map(Media::getId).collect(java.util.stream.Collectors.toList()).indexOf(id);
        // A view holder only exists for laid-out positions, so the list is scrolled there first
        // and then polled for the holder.
        list.scrollToPosition(position);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        // target names the view inside the row that carries the click handler, which differs
        // between the movie and series lists.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(target).performClick();
    }

    @Test
    public void liveChannelPlaysFromItsDetailsScreen() throws Exception {
        Media channel = GSON.fromJson(http("GET", "api/streaming/401", null, null), Media.class);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class)
                .putExtra("movie", channel));
        // The details screen is opened with the channel as the "movie" extra, the same extra the
        // details screen is started with.
        StreamingetailsActivity details = (StreamingetailsActivity) host.current();
        // The server picked in its server list (ServerSelectListener) starts the default player.
        details.startDefaultPlayer(channel, channel.getVideos().get(0).getLink(), channel.getVideos().get(0));
        // The player is started from the details screen, so runUntil polls up to 5000 ms for it to
        // become the current activity.
        assertTrue(host.runUntil(() -> host.current() instanceof EasyPlexMainPlayer, 5000));
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host.current();
        assertTrue("a live item", player.controller().liveMode.get());
        assertEquals(ControllerMode.MODE_LIVE, player.controller().controllerMode.get());
        // For a live item, the test checks the request's video URL instead of the ExoPlayer item.
        assertEquals(channel.getVideos().get(0).getLink(), player.mediaRequest.getVideoUrl());
        assertTrue(player.isFinishing());
    }

    @Test
    public void aLiveChannelsChannelListShowsTheServersChannelsAndSwitchesToThePickedOne() throws Exception {
        Media channel = GSON.fromJson(http("GET", "api/streaming/401", null, null), Media.class);
        Media next = GSON.fromJson(http("GET", "api/streaming/402", null, null), Media.class);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class)
                .putExtra("movie", channel));
        ((StreamingetailsActivity) host.current()).startDefaultPlayer(channel, channel.getVideos().get(0).getLink(), channel.getVideos().get(0));
        assertTrue(host.runUntil(() -> host.current() instanceof EasyPlexMainPlayer, 5000));
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host.current();
        // The controls' channels button (the controls sit behind the licence gate, which stays closed).
        player.controller().onEpisodes();
        androidx.recyclerview.widget.RecyclerView list = player.binding.liveTvRecycler;
        // Waiting until more than one child is bound makes row 1 safe to read and click.
        assertTrue(host.runUntil(() -> list.getChildCount() > 1, 5000));
        // textsOf gathers the row's texts, and row 1 must show the name of channel 402.
        assertTrue(AppHost.textsOf(list.getChildAt(1)).contains(next.getName()));
        list.getChildAt(1).performClick();
        // A channel switch is checked without waiting, and the expected URI is the channel's own
        // top-level link, not a videos entry.
        assertEquals(next.getLink(), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void stoppedPlayerSavesTheResumePointOfTheSignedInProfile() throws Exception {
        // Signing in first gives the player a profile and token to save the resume point under.
        AdsSession session = signIn();
        Media movie = GSON.fromJson(http("GET", "api/movies/102", null, null), Media.class);
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playMedia(c, movie.getVideos().get(0).getLink(), movie));
        // The gate has closed the screen: the system pauses and stops it.
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnPause(player);
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnStop(player);
        // Resume points are read per profile and need the bearer token.
        String path = "api/resume/102?profile_id=" + session.getProfile().getId();
        String token = session.getAuthInfo().getAccessToken();
        // The save runs in the background, so the GET is repeated until the body holds tmdb 102.
        assertTrue("the backend holds the resume point", waitFor(() -> http("GET", path, null, token).contains("\"tmdb\":\"102\"")));
    }

    @Test
    public void backFromThePlayerKeepsTheMovieInTheHistory() throws Exception {
        signIn();
        Media movie = GSON.fromJson(http("GET", "api/movies/104", null, null), Media.class);
        EasyPlexMainPlayer player = play(c -> PlayerLauncher.playMedia(c, movie.getVideos().get(0).getLink(), movie));
        // The repository is taken before back, since back closes the screen.
        ApiRepository repository = player.mediaRepository;
        back(player);
        // A one-element array lets the observer lambda store the list, because captured locals
        // must be effectively final.
        java.util.List<History>[] rows = new java.util.List[1];
        // observeForever needs no lifecycle owner, and LiveData delivers on the main looper, which
        // waitFor idles.
        repository.historyDao.getAll().observeForever(list -> rows[0] = list);
        assertTrue(waitFor(() -> rows[0] != null && rows[0].stream().anyMatch(h -> "104".equals(h.getId()))));
    }

    @Test
    public void embedLinkOpensInTheWebPlayer() {
        // The test opens the page as a server list does for an embed source, passing a backend URL
        // as "link".
        String link = AdConstants.baseUrl + "host/9003";
        // As ServerSelectListener opens an embed source (embed == 1).
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class)
                .putExtra("link", link));
        EmbedActivity embed = (EmbedActivity) host.current();
        // The shadow WebView records the last URL it was told to load, so the page load is seen
        // without rendering.
        assertEquals(link, shadowOf(embed.webView).getLastLoadedUrl());
        // JavaScript must be on for embedded players to run.
        assertTrue(embed.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void trailerRowOpensTheYouTubePlayer() {
        // As a trailer row (TrailersAdapter) starts it: the YouTube id as "link".
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer.class)
                .putExtra("link", "trailer101"));
        YoutubePlayer screen = (YoutubePlayer) host.current();
        // The view being attached to the window and the lifecycle being RESUMED show the screen
        // fully opened with the id it was given.
        assertTrue(screen.getYouTubePlayerView().isAttachedToWindow());
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
    }

    /** Signs the demo user in on this device, as the login and profile screens leave it. */
    static AdsSession signIn() throws Exception {
        // The session is built on the application context, the same context the player screens
        // read it from.
        AdsSession session = new AdsSession(RuntimeEnvironment.getApplication());
        // The body is form-urlencoded, and the parsed answer carries the access token.
        Login login = GSON.fromJson(http("POST", "api/login", "email=demo%40example.com&password=demo-pass", null),
                Login.class);
        // The token is saved before the user lookup, which sends it as a bearer token.
        session.saveToken(login);
        JsonObject user = new JsonParser().parse(http("GET", "api/user", null, login.getAccessToken())).getAsJsonObject();
        session.saveUserInfo(GSON.fromJson(user, UserAuthInfo.class));
        // The first entry of the user's profiles array becomes the active profile.
        session.saveProfile(GSON.fromJson(user.getAsJsonArray("profiles").get(0), Profile.class));
        return session;
    }

    /** Runs launch with the application as its context, then opens the player it started. */
    static EasyPlexMainPlayer play(Consumer<Application> launch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Launchers only record a started intent under Robolectric, and the shadow's
        // getNextStartedActivity pops it on the next line.
        launch.accept(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        AppHost host = AppHost.open(intent);
        // The cast fails with ClassCastException if the launcher started some other activity.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host.current();
        // The wait lasts up to 10000 ms, until the player exists and has taken a media item.
        assertTrue("the player takes the stream", host.runUntil(() -> player.player != null
                && player.player.getCurrentMediaItem() != null, 10000));
        return player;
    }

    /**
     * A check of its own can throw checked exceptions, such as the one http throws, which
     * BooleanSupplier cannot.
     */
    interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Back on the player. Back disposes the player's pending writes as it closes; the history write
     * runs in line here, as it does when the I/O thread takes it at once, so a test does not race it.
     */
    public static void back(EasyPlexMainPlayer player) {
        // The trampoline scheduler makes Schedulers.io() work run on the calling thread, so the
        // history write finishes inside onBackPressed.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            player.onBackPressed();
        } finally {
            // The handler is reset in finally, so later tests get the normal I/O scheduler even if
            // back throws.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Runs the main looper until check holds (background work goes on meanwhile). */
    static boolean waitFor(Check check) throws Exception {
        // The default wait is 10000 ms.
        return waitFor(check, 10000);
    }

    static boolean waitFor(Check check, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idle runs every task already due on the main looper before the check is tested.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (check.holds()) {
                return true;
            }
            // A 50 ms sleep gives background threads time to work, so a 10000 ms wait makes at
            // most about 200 rounds.
            Thread.sleep(50);
        }
        // On timeout this returns false instead of throwing, so callers wrap it in assertTrue.
        return false;
    }

    static JsonElement json(String path) throws Exception {
        // Parses the GET body of path into a JsonElement, with no auth.
        return new JsonParser().parse(http("GET", path, null, null));
    }

    /** The served title's first-season episode at index. */
    static JsonObject episode(String path, int index) throws Exception {
        // Follows seasons[0].episodes[index]; index 0 is the first episode.
        return json(path).getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(index).getAsJsonObject();
    }

    /** Calls the backend stand-in; form is a urlencoded body, token a bearer token (both optional). */
    static String http(String method, String path, String form, String token) throws Exception {
        // AppHost.call takes the token before the form, the reverse of this method's order.
        return AppHost.call(method, path, token, form);
    }
}
