/*
 * Checks the server's favourites list through the anime details screen's heart button and through
 * direct API calls. Each test starts a fresh backend and signs in. It then either taps the heart
 * and polls the status endpoint until the server agrees, or seeds the server first and checks the
 * status the screen opens with. The heart's drawable resource id is how the tests read what the
 * user sees. The per-account test registers and signs in a second user, then returns to the first.
 */
package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's my-list (favourites) rules as the details screens use them (online favourites on,
 * through the anime screen, whose heart button works for a signed-in user): add, remove, the
 * status a screen opens with, and one list per account.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesRulesTest {

    /** The app reads the server's address when it starts, so the server runs before the first test. */
    @BeforeClass
    public static void firstServer() throws Exception {
        AppHost.startBackend();
    }

    /** Each test starts from the data as shipped (same address). */
    @Before
    public void server() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Waits until the view model has published a favourite status, so no assertion runs before the
     * screen has its status.
     */
    private static AnimeDetailsActivity open(String id) throws Exception {
        AnimeDetailsActivity screen = (AnimeDetailsActivity) AppHost.open(
                Details.open(AnimeDetailsActivity.class, "animes", id)).current();
        assertTrue(Details.until(() -> screen.loginViewModel.favoriteStatus.getValue() != null, 10000));
        return screen;
    }

    /**
     * Asks the server directly; a status body holding "code":1 means the title is in the signed-in
     * account's list.
     */
    private static boolean inList(String id) throws Exception {
        return Details.call("GET", "api/favorites/" + id + "/status", null).contains("\"code\":1");
    }

    /**
     * Reads, through Robolectric's shadow, which drawable resource the heart icon was built from.
     */
    private static int icon(AnimeDetailsActivity screen) {
        return shadowOf(screen.binding.favoriteIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartAddsToTheServersListThenRemoves() throws Exception {
        Details.settings();
        Details.signIn();
        AnimeDetailsActivity screen = open("301");
        assertEquals(R.drawable.add_from_queue, icon(screen));
        screen.binding.favoriteButton.performClick();
        // The server is polled rather than read once; call lets the throwing check run inside the
        // boolean lambda.
        assertTrue(Details.until(() -> call(() -> inList("301")), 5000));
        assertEquals(R.drawable.ic_in_favorite, icon(screen));
        assertTrue(Details.call("GET", "api/favorites", null).contains("Sky Loom"));
        screen.binding.favoriteButton.performClick();
        assertTrue(Details.until(() -> call(() -> !inList("301")), 5000));
        assertEquals(R.drawable.add_from_queue, icon(screen));
    }

    @Test
    public void screenOpensWithTheStatusTheServerHolds() throws Exception {
        Details.settings();
        Details.signIn();
        // Title 302 is added on the server before the screen opens, so the screen can only learn
        // of it from the status it fetches.
        Details.call("POST", "api/favorites/302", "");
        AnimeDetailsActivity screen = open("302");
        assertTrue(screen.isFavorite);
        assertEquals(R.drawable.ic_in_favorite, icon(screen));
        // A second tap removes it.
        screen.binding.favoriteButton.performClick();
        assertTrue(Details.until(() -> call(() -> !inList("302")), 5000));
    }

    @Test
    public void eachAccountHasItsOwnList() throws Exception {
        Details.settings();
        Details.signIn();
        Details.call("POST", "api/favorites/301", "");
        Details.token = null;
        Details.call("POST", "api/register", "name=Second&email=second@example.com&password=second-pass"
                + "&password_confirmation=second-pass");
        Details.signIn("second@example.com", "second-pass");
        AnimeDetailsActivity screen = open("301");
        assertFalse(screen.isFavorite);
        assertEquals(R.drawable.add_from_queue, icon(screen));
        assertFalse(inList("301"));
        // Signing back in as the first user shows that their entry for 301 is still there after
        // the second account's checks.
        Details.signIn();
        assertTrue(inList("301"));
    }

    /**
     * A boolean supplier that may throw, so polled checks can call the server's status endpoint.
     */
    private interface Check {
        boolean get() throws Exception;
    }

    /**
     * Lets a throwing check be used where a plain boolean is expected; any exception is rethrown
     * unchecked as IllegalStateException.
     */
    private static boolean call(Check check) {
        try {
            return check.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
