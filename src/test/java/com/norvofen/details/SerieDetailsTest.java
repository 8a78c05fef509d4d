/*
 * Exercises the series details screen for series 201 under Robolectric, with the backend started
 * once for the class. The first test only checks that the title binds and that the screen then
 * finishes by itself. The other tests open through a helper that waits for three episode rows.
 * They then pick a season, play or download an episode, or tap the heart. Outcomes are read from
 * the player intent's playback request, the download dialog's list, the latest toast and the
 * favourites status endpoint.
 */
package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import playback.PlaybackRequest;

/**
 * The series details screen, opened as a home row opens it. Its jobs (seasons, episode rows, play,
 * download, comments, rating, report, watchlist) sit behind the gates in the related titles'
 * observer (subscribed users only, and the licence check), which close the screen: the test
 * begins behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void screenBindsTheSeriesThenTheGatesCloseIt() throws Exception {
        Details.settings();
        Details.signIn();
        SerieDetailsActivity screen = (SerieDetailsActivity) AppHost.open(
                Details.open(SerieDetailsActivity.class, "series", "201")).current();
        assertTrue(Details.until(() -> screen.binding.titleText.getText().length() > 0, 10000));
        assertEquals("Harbor Lights", screen.binding.titleText.getText().toString());
        // Nothing in the test closes the screen, so finishing within the limit must come from the
        // screen itself.
        assertTrue(Details.until(screen::isFinishing, 10000));
    }

    private static SerieDetailsActivity open() throws Exception {
        Details.settings();
        Details.signIn();
        SerieDetailsActivity screen = (SerieDetailsActivity) AppHost.open(
                Details.open(SerieDetailsActivity.class, "series", "201")).current();
        // Waits until the episode list holds three rows, the state every episode test begins from.
        assertTrue(Details.until(() -> screen.binding.recyclerViewEpisodes.getChildCount() == 3, 10000));
        return screen;
    }

    @Test
    public void episodeOfThePickedSeasonStartsThePlayerWithItsSeasonNumber() throws Exception {
        SerieDetailsActivity screen = open();
        // Index 1 selects the second season; its first row is awaited by title because the list is
        // rebound after the selection.
        screen.binding.seasonSpinner.setSelection(1);
        assertTrue(Details.until(() -> "1 - Dry Dock".equals(((TextView) screen.binding.recyclerViewEpisodes.getChildAt(0)
                .findViewById(R.id.episode_title)).getText().toString()), 5000));
        // The second row is clicked, so the request must carry episode number 2 in season "2".
        screen.binding.recyclerViewEpisodes.getChildAt(1).findViewById(R.id.episode_row).performClick();
        Intent player = Details.started(EasyPlexMainPlayer.class, 5000);
        assertNotNull(player);
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        // The season number travels as a String while the episode number is an Integer, hence the
        // two kinds of comparison.
        assertEquals("2", request.getSeasonNumber());
        assertEquals(2, (int) request.getEpisodeNumber());
    }

    @Test
    public void episodeDownloadListsItsLinks() throws Exception {
        SerieDetailsActivity screen = open();
        // The first episode's download button opens a list dialog whose first entry must read
        // Server 1.
        screen.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        AlertDialog dialog = (AlertDialog) Details.dialog();
        assertEquals("Server 1", dialog.getListView().getAdapter().getItem(0).toString());
    }

    @Test
    public void heartAddsTheSeriesToMyListAndSaysSo() throws Exception {
        SerieDetailsActivity screen = open();
        screen.binding.favoriteButton.performClick();
        // Waits for any toast to appear before its text is compared.
        assertTrue(Details.until(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        // The expected message is the added_mylist string with the series title appended directly,
        // with no separator between them.
        assertEquals(screen.getString(R.string.added_mylist) + "Harbor Lights", ShadowToast.getTextOfLatestToast());
        // The server's status endpoint confirms the add as well as the toast.
        assertTrue(Details.call("GET", "api/favorites/201/status", null).contains("\"code\":1"));
    }
}
