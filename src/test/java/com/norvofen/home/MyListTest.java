/*
 * Drives My List, the home's continue-watching row and per-profile history through the running app
 * and a local backend. Helpers sign the demo account in, read and write the server's favourites
 * with the stored token, pick a profile into the app's session, open the My List pages by fragment
 * tag, or open an anime's details screen. The static token is set only by signIn and sent on every
 * call, so a test that posts favourites or adds profiles must sign in first. Playing tests start
 * the player through the same launcher the details screen uses, back out, then check the resume
 * row, the clear-history button of settings and the server picker dialog.
 */
package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.Profile;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.favorites.BrowseFragment;
import app.favorites.FavouriteMoviesFragment;
import app.player.PlayerLauncher;

import managers.AdsSession;

/** My list (bottom bar) and history / continue watching. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    /**
     * One Gson shared by the helpers to read the backend's JSON replies and turn them into Media
     * and Profile objects.
     */
    static final Gson GSON = new Gson();
    /**
     * Access token of the signed-in account; it stays null until signIn has run.
     */
    static String token;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, before any helper calls the backend.
        AppHost.startBackend();
    }

    /** Signs the demo account in as the login screen leaves it. */
    static void signIn() throws Exception {
        // Keeps the token DrawerJobsTest's sign-in returns, so every later call acts as this
        // account.
        token = DrawerJobsTest.signIn("demo@example.com", "demo-pass");
    }

    /** Picks the signed-in account's profile of that name, as the profile screen leaves it. */
    static void pick(String name) throws Exception {
        // Reads the profiles array of the account behind the current token.
        for (com.google.gson.JsonElement p : GSON.fromJson(call("GET", "api/user", null), com.google.gson.JsonObject.class)
                .getAsJsonArray("profiles")) {
            if (name.equals(p.getAsJsonObject().get("name").getAsString())) {
                // Every profile whose name matches is saved, so with duplicate names the last
                // match wins; no match saves nothing and leaves the session's earlier profile in
                // place.
                new AdsSession(RuntimeEnvironment.getApplication()).saveProfile(GSON.fromJson(p, Profile.class));
            }
        }
    }

    static boolean inServersList(String title) {
        try {
            // A substring check on the whole favourites reply, so any occurrence of the title in
            // the JSON counts as present.
            return call("GET", "api/favorites", null).contains(title);
        } catch (Exception e) {
            // Turns a failed request into an unchecked exception so the method can serve as a
            // plain boolean condition in the waits.
            throw new IllegalStateException(e);
        }
    }

    static String call(String method, String path, String form) throws Exception {
        // Each request carries the token signIn stored; form is null for GETs and an empty string
        // for the bodiless POSTs below.
        return AppHost.call(method, path, token, form);
    }

    /** The pages of My List (movies, series, animes), opened from the bottom bar. */
    static List<Fragment> myList(AppHost host) throws Exception {
        // The My List fragment appears after the tap, so the next line polls for it by tag before
        // reading its pager.
        host.current().findViewById(R.id.navigation_mylist).performClick();
        assertTrue(host.runUntil(() -> page(host) != null, 5000));
        // Index 0, 1 and 2 hold the movies, series and animes pages, as the first test checks.
        return page(host).pagerAdapter.fragments;
    }

    static BrowseFragment page(AppHost host) {
        // Casts the current activity, so this overload fits only while home is on top.
        return page((BaseActivity) host.current());
    }

    static BrowseFragment page(BaseActivity home) {
        // Null until My List has been opened in that activity.
        return (BrowseFragment) home.getSupportFragmentManager()
                .findFragmentByTag("BrowseFragment");
    }

    static List<String> texts(Fragment f) {
        // An empty list stands for a page whose view isn't created yet, so waits keep polling
        // instead of failing on null.
        return f.getView() == null ? List.of() : AppHost.textsOf(f.getView());
    }

    static AnimeDetailsActivity anime(String id) throws Exception {
        // The anime is fetched from the backend and passed as the "movie" extra, the way the list
        // opens the screen.
        Media media = GSON.fromJson(call("GET", "api/animes/" + id, null), Media.class);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", media));
        AnimeDetailsActivity screen = (AnimeDetailsActivity) host.current();
        // anime is filled once the screen's own lookup returns; waiting for it keeps the heart
        // check from reading the icon too early.
        assertTrue(host.runUntil(() -> screen.anime != null, 10000));
        return screen;
    }

    static int heart(AnimeDetailsActivity screen) {
        // Compares by the drawable resource the icon came from, such as add_from_queue or
        // ic_in_favorite.
        return shadowOf(screen.binding.favoriteIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void myListShowsEachTitleOfTheServersListInItsTab() throws Exception {
        // One movie, one series and one anime (101, 201, 301) go on the server list before home
        // loads, so each tab should show exactly one title.
        signIn();
        call("POST", "api/favorites/101", "");
        call("POST", "api/favorites/201", "");
        call("POST", "api/favorites/301", "");
        AppHost host = HomeTest.home();
        List<Fragment> pages = myList(host);
        // Waits for all three pages together; the equalities below then prove nothing else is
        // drawn on each.
        assertTrue(host.runUntil(() -> texts(pages.get(0)).contains("The Lantern Keeper")
                && texts(pages.get(1)).contains("Harbor Lights") && texts(pages.get(2)).contains("Sky Loom"), 8000));
        assertEquals(List.of("The Lantern Keeper"), texts(pages.get(0)));
        assertEquals(List.of("Harbor Lights"), texts(pages.get(1)));
        assertEquals(List.of("Sky Loom"), texts(pages.get(2)));
        // Opened from the list, the anime's heart takes it off; My List, shown again, no longer has it.
        BaseActivity home = (BaseActivity) host.current();
        HomeTest.clickable(pages.get(2).getView(), "Sky Loom").performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof AnimeDetailsActivity, 5000));
        AnimeDetailsActivity screen = (AnimeDetailsActivity) host.current();
        // isFavorite must be set before tapping, or the tap could add the anime instead of
        // removing it.
        assertTrue(host.runUntil(() -> screen.isFavorite, 8000));
        screen.binding.favoriteButton.performClick();
        // Polls the server, not the screen, so the removal is proven to reach the backend.
        assertTrue(host.runUntil(() -> !inServersList("Sky Loom"), 5000));
        // Tapped on the saved home activity because host.current() is still the details screen.
        home.findViewById(R.id.navigation_mylist).performClick();
        // Waits until the anime page has its binding and list adapter again, so the check below
        // reads a refreshed page rather than a missing view.
        assertTrue(host.runUntil(() -> page(home).pagerAdapter.fragments.size() == 3
                && ((FavouriteMoviesFragment) page(home).pagerAdapter.fragments.get(2)).binding != null
                && ((FavouriteMoviesFragment) page(home).pagerAdapter.fragments.get(2)).binding.emptyList.getAdapter() != null, 8000));
        assertFalse(texts(page(home).pagerAdapter.fragments.get(2)).contains("Sky Loom"));
    }

    @Test
    public void animeHeartKeepsItOnTheDeviceListAndMyListRemovesIt() throws Exception {
        AppHost host = HomeTest.home();
        AnimeDetailsActivity screen = anime("301");
        assertEquals(R.drawable.add_from_queue, heart(screen));
        screen.binding.favoriteButton.performClick();
        // The icon flips as soon as the click returns, before the stored state is checked.
        assertEquals(R.drawable.ic_in_favorite, heart(screen));
        // The device favourites table is polled for up to five seconds for id 301.
        assertTrue(host.runUntil(() -> screen.apiRepository.favoritesDao.isFavorite(301), 5000));
        // Opened again, the screen shows the anime in the list.
        assertEquals(R.drawable.ic_in_favorite, heart(anime("301")));
        // The anime saved on the device appears in the anime tab only, as the next check on the
        // movies tab shows.
        List<Fragment> pages = myList(host);
        assertTrue(host.runUntil(() -> texts(pages.get(2)).contains("Sky Loom"), 8000));
        assertFalse(texts(pages.get(0)).contains("Sky Loom"));
        // The page's own remove button must take the title off the list it shows.
        pages.get(2).getView().findViewById(R.id.remove_button).performClick();
        assertTrue(host.runUntil(() -> !texts(pages.get(2)).contains("Sky Loom"), 5000));
    }

    /** Plays the movie as its details screen does, then leaves the player with back. */
    static void playAndLeave(String id) throws Exception {
        // The movie's first video link is played through the launcher, and the started intent is
        // read back from the shadow application and opened in its own host.
        Media movie = GSON.fromJson(call("GET", "api/movies/" + id, null), Media.class);
        PlayerLauncher.playMedia(RuntimeEnvironment.getApplication(), movie.getVideos().get(0).getLink(), movie);
        AppHost host = AppHost.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host.current();
        // Backing out happens only once the player exists and has loaded a media item.
        assertTrue(host.runUntil(() -> player.player != null && player.player.getCurrentMediaItem() != null, 10000));
        com.norvofen.player.PlayerJobsTest.back(player);
    }

    @Test
    public void playedMovieContinuesOnHomeUntilTheHistoryIsCleared() throws Exception {
        AppHost host = HomeTest.home();
        playAndLeave("104");
        // Leaving the player of movie 104 must put "Ironvale" in home's resume row.
        assertTrue(host.runUntil(() -> AppHost.textsOf(host.current().findViewById(R.id.rv_resume)).contains("Ironvale"), 5000));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.resume_layout).getVisibility());
        // Settings is opened in its own host while home stays underneath, so the home's row must
        // react to the clear.
        AppHost settings = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        ((SettingsActivity) settings.current()).binding.clearHistoryButton.performClick();
        // Confirms the clear-history dialog; without this click nothing is cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertTrue(host.runUntil(() -> host.current().findViewById(R.id.resume_layout).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void continueWatchingCardPlaysTheTitleFromTheServerPicked() throws Exception {
        AppHost host = HomeTest.home();
        playAndLeave("104");
        assertTrue(host.runUntil(() -> AppHost.textsOf(host.current().findViewById(R.id.rv_resume)).contains("Ironvale"), 5000));
        // Taps the card's history_play button, not the card itself.
        HomeTest.item(host.current(), R.id.rv_resume, "Ironvale").findViewById(R.id.history_play).performClick();
        // Both servers must be listed before one is picked.
        assertTrue(host.runUntil(() -> HomeTest.dialogTexts().containsAll(List.of("Server 1", "Server 2")), 5000));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(host.runUntil(() -> host.current() instanceof EasyPlexMainPlayer, 5000));
        // Item 1 is the second server, so a link ending in the 1080p file proves the player uses
        // the pick rather than the first video.
        assertTrue(((EasyPlexMainPlayer) host.current()).mediaRequest.getVideoUrl().endsWith("/media/9011-1080p.wav"));
    }

    @Test
    public void continuedEpisodeCardPlaysThatEpisode() throws Exception {
        AppHost host = HomeTest.home();
        androidx.recyclerview.widget.RecyclerView row = host.current().findViewById(R.id.rv_episodes_latest);
        assertTrue(host.runUntil(() -> row.findViewHolderForAdapterPosition(0) != null, 5000));
        // The first episode is kept so its name can be found on the resume card later.
        com.norvofen.data.model.episode.LatestEpisodes episode = ((app.playback3.EpisodeListFragment) row.getAdapter()).items.get(0);
        ((app.playback3.EpisodeListFragment.EpisodeListHandler) row.findViewHolderForAdapterPosition(0)).play.performClick();
        // Home is kept before the player opens, because the resume row is looked up on it after
        // host.current() changes.
        android.app.Activity home = host.current();
        assertTrue(host.runUntil(() -> host.current() instanceof EasyPlexMainPlayer
                && ((EasyPlexMainPlayer) host.current()).player.getCurrentMediaItem() != null, 10000));
        EasyPlexMainPlayer first = (EasyPlexMainPlayer) host.current();
        // The stream of the first play, compared with the replay at the end.
        String link = first.mediaRequest.getVideoUrl();
        com.norvofen.player.PlayerJobsTest.back(first);
        // A substring match on the episode name, so a card whose text adds more around the name
        // still counts.
        assertTrue(host.runUntil(() -> AppHost.textsOf(home.findViewById(R.id.rv_resume)).stream()
                .anyMatch(t -> t.contains(episode.getEpisodeName())), 5000));
        ((android.view.ViewGroup) home.findViewById(R.id.rv_resume)).getChildAt(0).findViewById(R.id.history_play).performClick();
        // Only one server is needed here; position 0 is picked below.
        assertTrue(host.runUntil(() -> HomeTest.dialogTexts().contains("Server 1"), 5000));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Must be a new player, not the first one left on top.
        assertTrue(host.runUntil(() -> host.current() != first && host.current() instanceof EasyPlexMainPlayer, 5000));
        // The replay from the resume card must land on the same stream the row's play button used.
        assertEquals(link, ((EasyPlexMainPlayer) host.current()).mediaRequest.getVideoUrl());
    }

    @Test
    public void eachProfileContinuesOnlyWhatItWatched() throws Exception {
        signIn();
        // Adds a Guest profile to the signed-in account, which pick then finds by name.
        call("POST", "api/user/profiles", "name=Guest");
        // Relies on the account already having a profile named Kids; otherwise pick saves nothing.
        pick("Kids");
        AppHost host = HomeTest.home();
        // Playback happens under Kids, so the resume entry belongs to that profile.
        playAndLeave("104");
        assertTrue(host.runUntil(() -> AppHost.textsOf(host.current().findViewById(R.id.rv_resume)).contains("Ironvale"), 5000));
        pick("Guest");
        AppHost guest = HomeTest.home();
        // A fresh home under Guest shows no resume row at all.
        assertTrue(guest.runUntil(() -> guest.current().findViewById(R.id.resume_layout).getVisibility() == View.GONE, 3000));
        pick("Kids");
        AppHost kids = HomeTest.home();
        // Back on Kids the entry for 104 returns, so switching profiles kept it rather than
        // clearing it.
        assertTrue(kids.runUntil(() -> AppHost.textsOf(kids.current().findViewById(R.id.rv_resume)).contains("Ironvale"), 5000));
    }
}
