/*
 * Exercises the movie details screen opened by id through the shared details helper, with the
 * backend started once for the class. The open helper applies any settings, signs in and waits
 * until the title text is bound, the point every test starts from. Later tests act before the
 * screen finishes: pressing play, picking a video and a player, or opening the downloads dialog.
 * Each then checks the intent or the rows that result.
 */
package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The movie details screen, opened as a home row opens it. Its jobs (play, watchlist, download,
 * comments, rating, report, trailer, resume, related, cast) sit behind the licence gate that closes
 * the screen once the related titles arrive: the tests begin behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /**
     * The varargs go straight to the settings helper, as in the key and value "player_type", 1
     * used below.
     */
    private static MovieDetailsActivity open(String id, Object... settings) throws Exception {
        Details.settings(settings);
        Details.signIn();
        MovieDetailsActivity screen = (MovieDetailsActivity) AppHost.open(
                Details.open(MovieDetailsActivity.class, "movies", id)).current();
        assertTrue(Details.until(() -> screen.binding.titleText.getText().length() > 0, 10000));
        return screen;
    }

    @Test
    public void screenBindsTheMovieThenTheLicenceGateClosesIt() throws Exception {
        MovieDetailsActivity screen = open("101");
        assertEquals("The Lantern Keeper", screen.binding.titleText.getText().toString());
        assertTrue(Details.until(screen::isFinishing, 10000));
        // It closed when the related titles came in (the gate sits in their observer).
        assertTrue(screen.adLoader.getItemCount() > 0);
    }

    @Test
    public void bindingShowsGenresYearRatingAndPremiumBadge() throws Exception {
        MovieDetailsActivity screen = open("103");
        assertEquals("2024", screen.binding.releaseDateText.getText().toString());
        // Only the leading " / " separator is checked, not the genre names that follow it.
        assertTrue(screen.binding.genresText.getText().toString().startsWith(" / "));
        // The bar shows half the vote average, for example 7.4 becomes 3.7 stars, compared within
        // 0.01.
        assertEquals(screen.media.getVoteAverage() / 2f, screen.binding.ratingBar.getRating(), 0.01f);
        assertTrue(screen.binding.premiumBadge.isShown());
        // A second screen for title 101 shows no premium badge, so the badge depends on the title
        // rather than always showing.
        assertFalse(open("101").binding.premiumBadge.isShown());
    }

    @Test
    public void mxPlayerRowOfThePlayerSheetHandsTheLinkToMxPlayer() throws Exception {
        // With player_type set to 1, play leads through the video list to the sheet holding the
        // mxPlayer row.
        MovieDetailsActivity screen = open("101", "player_type", 1);
        screen.binding.playButton.performClick();
        ((AlertDialog) Details.dialog()).getListView().performItemClick(null, 0, 0);
        Details.dialog().findViewById(R.id.mxPlayer).performClick();
        // Any started intent that names a package matches; the next lines check that it is MX
        // Player's and what link it carries.
        Intent mx = Details.started(i -> i.getPackage() != null, 3000);
        assertNotNull(mx);
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        // The data string doubles as the failure message, so a wrong link appears in the test
        // report.
        assertTrue(mx.getDataString(), mx.getDataString().endsWith("media/9001-720p.wav"));
    }

    @Test
    public void downloadButtonOpensTheDownloadsDialog() throws Exception {
        MovieDetailsActivity screen = open("101");
        screen.binding.downloadButton.performClick();
        androidx.recyclerview.widget.RecyclerView links = Details.dialog().findViewById(R.id.rv_servers);
        // Waits for the dialog's server list to show exactly one row.
        assertTrue(Details.until(() -> links.getChildCount() == 1, 3000));
    }
}
