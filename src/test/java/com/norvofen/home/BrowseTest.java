/*
 * Robolectric tests of the browse tabs on the home screen and of search, against a backend started
 * once for the class. tab clicks the tab whose text matches exactly, and page collects the texts
 * of the ViewPager2 page now on screen by reaching into its inner RecyclerView. Each test starts
 * from HomeTest.home, switches to a tab or to search, waits until expected titles appear and then
 * checks that a title outside the chosen genre, network, language or query is absent.
 */
package com.norvofen.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import browse.GenresAnimatedFragment;

import com.norvofen.AppHost;
import com.norvofen.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Browse (genres, networks, languages) from the home tabs, and search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Only direct TextView children of the tab layout are matched, by exact text; a missing title
     * fails the test with an AssertionError instead of doing nothing.
     */
    static void tab(AppHost host, String title) {
        ViewGroup tabs = host.current().findViewById(R.id.tabs_layout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View t = tabs.getChildAt(i);
            if (t instanceof TextView && ((TextView) t).getText().toString().equals(title)) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The texts of the browse pager's page shown now. */
    static List<String> page(AppHost host) {
        androidx.viewpager2.widget.ViewPager2 pager = host.current().findViewById(R.id.view_pager);
        // Before the browse screen is in place there is no pager, and an empty list keeps runUntil
        // polling.
        if (pager == null) {
            return List.of();
        }
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; the holder at
        // getCurrentItem is the page on screen.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // The holder is null while that page is not laid out yet, which also yields an empty list.
        return holder == null ? List.of() : AppHost.textsOf(holder.itemView);
    }

    @Test
    public void genresPageListsThePickedGenresTitles() throws Exception {
        AppHost host = HomeTest.home();
        tab(host, "Browse");
        // The sort drop-down's default list (all movies) and the genres load side by side, and the
        // one that lands last fills the grid; the genre is picked once both are in.
        assertTrue(host.runUntil(() -> {
            Spinner genres = host.current().findViewById(R.id.genre_spinner);
            // getCount() > 1 makes sure position 1, picked below, exists; the fragment is found
            // from the spinner view with FragmentManager.findFragment.
            return genres != null && genres.getCount() > 1 && ((GenresAnimatedFragment) FragmentManager
                    .findFragment(genres)).getViewModel().moviesFirstSort.getValue() != null;
        }, 8000));
        ((Spinner) host.current().findViewById(R.id.genre_spinner)).setSelection(1); // Drama
        assertTrue(host.runUntil(() -> page(host).containsAll(List.of("Drama", "The Lantern Keeper", "Quiet Orbit")), 8000));
        // Checked once after the wait: a title outside Drama must not be on the page.
        assertFalse(page(host).contains("Ironvale"));
    }

    @Test
    public void networksPageListsTheNetworksTitles() throws Exception {
        AppHost host = HomeTest.home();
        tab(host, "Networks");
        assertTrue(host.runUntil(() -> page(host).containsAll(List.of("North Star", "The Lantern Keeper")), 8000));
        // Checked once after the wait: a title not tied to the network list must not be on the
        // page.
        assertFalse(page(host).contains("Ironvale"));
    }

    @Test
    public void languagesPageOpensALanguagesTitles() throws Exception {
        AppHost host = HomeTest.home();
        tab(host, "Languages");
        assertTrue(host.runUntil(() -> page(host).contains("French"), 8000));
        // HomeTest.clickable picks the innermost visible clickable view under the pager that shows
        // French.
        HomeTest.clickable(host.current().findViewById(R.id.view_pager), "French").performClick();
        assertTrue(host.runUntil(() -> HomeTest.dialogTexts().containsAll(List.of("French", "Paper Crowns")), 5000));
        assertFalse(HomeTest.dialogTexts().contains("Ironvale"));
    }

    @Test
    public void searchShowsTheMatchingTitles() throws Exception {
        AppHost host = HomeTest.home();
        // The bottom navigation's search item opens the search screen; et_search appearing marks
        // it ready.
        host.current().findViewById(R.id.navigation_search).performClick();
        assertTrue(host.runUntil(() -> host.current().findViewById(R.id.et_search) != null, 5000));
        ((EditText) host.current().findViewById(R.id.et_search)).setText("orbit");
        // Both conditions must hold in one poll, so the list must be filtered by the query, not
        // just loaded.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Quiet Orbit")
                && !host.visibleTexts().contains("Ironvale"), 8000));
    }
}
