/*
 * Tests the anime details screen under Robolectric against the started backend. open() stores the
 * settings, signs the demo account in through Details, and builds the intent from the title the
 * server returns, the same way a home row hands it over. It then waits until the episode list has
 * rows. Each test then acts on one control and checks either the intent or fragment the screen
 * produces, with Details.started and Details.until driving the main looper, or the server's copy
 * through Details.call.
 */
package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.xw.repo.BubbleSeekBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import downloads.AddDownloadDialog;
import playback.PlaybackRequest;

/** The anime details screen's jobs, opened as a home row opens it, with the demo account signed in. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Any settings given are passed as "key", value pairs to Details.settings before sign-in, so
     * the screen reads them when it opens.
     */
    static AnimeDetailsActivity open(String id, Object... settings) throws Exception {
        Details.settings(settings);
        Details.signIn();
        AnimeDetailsActivity screen = (AnimeDetailsActivity) AppHost.open(
                Details.open(AnimeDetailsActivity.class, "animes", id)).current();
        // Episode rows arrive asynchronously; without this wait the tests' getChildAt calls could
        // return null.
        assertTrue(Details.until(() -> screen.binding.episodesRecyclerView.getChildCount() > 0, 10000));
        return screen;
    }

    @Test
    public void episodeRowStartsThePlayerOnItsLink() throws Exception {
        AnimeDetailsActivity screen = open("301");
        assertFalse(screen.isFinishing());
        assertEquals("Sky Loom", screen.binding.titleText.getText().toString());
        screen.binding.episodesRecyclerView.getChildAt(1).findViewById(R.id.episode_row).performClick();
        // Details.started consumes started intents until one targets the player, so intents
        // started earlier are dropped.
        Intent player = Details.started(EasyPlexMainPlayer.class, 5000);
        assertNotNull(player);
        // The player receives the whole request as a parcelable under easyplex_media_key.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals("anime", request.getType());
        assertEquals("Sail", request.getEpisodeName());
        // The URL is also the failure message, so a mismatch shows the link that was actually
        // sent.
        assertTrue(request.getVideoUrl(), request.getVideoUrl().endsWith("media/9039-720p.wav"));
    }

    @Test
    public void episodeDownloadOpensTheAddDownloadDialogOnItsLink() throws Exception {
        AnimeDetailsActivity screen = open("301");
        screen.binding.episodesRecyclerView.getChildAt(0).findViewById(R.id.episode_download).performClick();
        ((AlertDialog) Details.dialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(Details.until(() -> screen.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null, 5000));
        // The dialog fragment carries its AddInitParams under init_params, and the URL is taken
        // from there.
        AddInitParams params = screen.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG)
                .getArguments().getParcelable("init_params");
        assertTrue(params.url, params.url.endsWith("media/9038-720p.wav"));
    }

    @Test
    public void pickingTheSecondSeasonListsItsEpisodes() throws Exception {
        // Title 302 has two seasons; row 0 starts on the first season's first episode.
        AnimeDetailsActivity screen = open("302");
        assertEquals("1 - Seedling", rowTitle(screen, 0));
        assertEquals("Season 2", screen.binding.seasonSpinner.getItemAtPosition(1).toString());
        // Changing the spinner reloads the list, so the test polls until row 0 shows the second
        // season's first episode.
        screen.binding.seasonSpinner.setSelection(1);
        assertTrue(Details.until(() -> "1 - Rust".equals(rowTitle(screen, 0)), 10000));
    }

    private static String rowTitle(AnimeDetailsActivity screen, int row) {
        android.view.View child = screen.binding.episodesRecyclerView.getChildAt(row);
        // Returns null for a row that is not laid out yet, so a poll using it stays false instead
        // of throwing.
        return child == null ? null : ((TextView) child.findViewById(R.id.episode_title)).getText().toString();
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        AnimeDetailsActivity screen = open("301");
        // On this screen the downloadButton opens the comments dialog.
        screen.binding.downloadButton.performClick();
        Dialog dialog = Details.dialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        // Waits for the existing count to load, so the later "1 " check cannot match a count that
        // has not loaded yet.
        assertTrue(Details.until(() -> total.getText().length() > 0, 5000));
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Lovely threads");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        assertTrue(Details.until(() -> total.getText().toString().startsWith("1 "), 5000));
        // The server's comment list for 301 must contain the posted text.
        assertTrue(Details.call("GET", "api/comments/301", null).contains("Lovely threads"));
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        AnimeDetailsActivity screen = open("301");
        screen.binding.downloadButton.performClick();
        Dialog dialog = Details.dialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        assertTrue(Details.until(() -> total.getText().length() > 0, 5000));
        String before = Details.call("GET", "api/comments/301", null);
        dialog.findViewById(R.id.add_comment_btn).performClick();
        // The condition is never true, so this only runs the main looper for 300 ms to let any
        // send happen.
        Details.until(() -> false, 300);
        assertEquals(screen.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());
        // The server's comment list must be identical to the one taken before the click.
        assertEquals(before, Details.call("GET", "api/comments/301", null));
    }

    /** Opens the rating form, sets all four scores to 8 and sends it; the form. */
    static Dialog rateEight(AnimeDetailsActivity screen) {
        screen.binding.reviewButton.performClick();
        Dialog dialog = Details.dialog();
        // Sets the same score on all four bars, using their ids as they stand.
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) dialog.findViewById(bar)).setProgress(8);
        }
        dialog.findViewById(R.id.view_report).performClick();
        return dialog;
    }

    @Test
    public void ratingIsSentAndAveraged() throws Exception {
        AnimeDetailsActivity screen = open("301");
        Dialog dialog = rateEight(screen);
        // (8.3 + 8) / 2, rounded down as the app sends it: 8; the server averages it with its 8.3.
        assertTrue(Details.until(() -> !dialog.isShowing(), 5000));
        assertTrue(Details.call("GET", "api/animes/301", null).contains("\"vote_average\":8.2"));
    }

    @Test
    public void firstRatingIsSentWhole() throws Exception {
        AnimeDetailsActivity screen = open("301");
        // Clears the rating held by the screen's own media object before the form is sent.
        screen.media.voteAverage = 0;
        Dialog dialog = rateEight(screen);
        // A title with no rating yet sends the new rating alone, 8; the server averages it with its 8.3.
        assertTrue(Details.until(() -> !dialog.isShowing(), 5000));
        assertTrue(Details.call("GET", "api/animes/301", null).contains("\"vote_average\":8.2"));
    }

    @Test
    public void reportIsSent() throws Exception {
        AnimeDetailsActivity screen = open("301");
        screen.binding.reportButton.performClick();
        Dialog dialog = Details.dialog();
        assertEquals("Sky Loom", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(Details.until(() -> !dialog.isShowing(), 5000));
    }

    @Test
    public void trailerOpensTheYouTubeVideo() throws Exception {
        AnimeDetailsActivity screen = open("301");
        screen.binding.trailerButton.performClick();
        // Matches on the action alone, so the first VIEW intent started within 2 seconds is the
        // one checked.
        Intent trailer = Details.started(i -> Intent.ACTION_VIEW.equals(i.getAction()), 2000);
        assertEquals("https://www.youtube.com/watch?v=trailer301", trailer.getDataString());
    }

    @Test
    public void relatedTitlesAreShown() throws Exception {
        AnimeDetailsActivity screen = open("301");
        // Related titles count as shown only when the section is visible and holds exactly one
        // item.
        assertTrue(Details.until(() -> screen.binding.relatedLayout.isShown()
                && screen.binding.relatedRecycler.getChildCount() == 1, 5000));
    }
}
