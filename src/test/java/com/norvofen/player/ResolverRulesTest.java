/*
 * Checks how QualityPicker resolves links from the backend, which is started once before all
 * tests: a host link with one quality comes without a choice, a direct media link gives an error
 * and no sources, and a second link given while the first is resolving replaces it. One test also
 * drives the movie details screen: it picks the host entry and then the second quality, and checks
 * which media URL the player receives. resolve() gathers the picker's callbacks into a Result and
 * polls until a list or an error has arrived.
 */
package com.norvofen.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.AppHost;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.paging2.AdConstants;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

/**
 * The link resolver (QualityPicker) against the backend stand-in: which sources it hands on, when
 * it asks for a choice, and what it does with a link it cannot resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class ResolverRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /** What a resolution delivered: the sources and the choice flag, or an error. */
    static final class Result implements QualityPicker.QualityCallback {
        final List<MediaSource2> sources = new ArrayList<>();
        /**
         * Boxed so that null means no list has arrived yet; resolve() waits for it to become
         * non-null.
         */
        Boolean multiple;
        boolean error;

        @Override
        public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
            sources.addAll(qualities);
            multiple = multipleQualities;
        }

        @Override
        public void onError() {
            error = true;
        }
    }

    /**
     * Hands every path, prefixed with AdConstants.baseUrl, to one shared picker in order. It
     * returns as soon as the first list or error arrives, so later deliveries still land in the
     * same Result after it returns.
     */
    static Result resolve(String... urls) throws Exception {
        Result result = new Result();
        QualityPicker picker = new QualityPicker(RuntimeEnvironment.getApplication());
        // Set before the first resolve call so that every delivery reaches this Result.
        picker.callback = result;
        for (String url : urls) {
            picker.resolve(AdConstants.baseUrl + url);
        }
        // Fails the test if waitFor gives up before either signal.
        assertTrue(PlayerJobsTest.waitFor(() -> result.multiple != null || result.error));
        return result;
    }

    @Test
    public void movieHostLinkIsResolvedAndThePickedQualityPlays() throws Exception {
        Media movie = PlayerJobsTest.GSON.fromJson(PlayerJobsTest.http("GET", "api/movies/105", null, null), Media.class);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", movie));
        MovieDetailsActivity details = (MovieDetailsActivity) host.current();
        assertTrue(host.runUntil(() -> details.binding.playButton.isShown(), 10000));
        details.binding.playButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // "Host"
        // Choosing the host must open a new dialog that lists exactly two qualities; position 1 of
        // it is then clicked.
        assertTrue("a quality chooser", host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2, 10000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 720p
        assertTrue(host.runUntil(() -> host.current() instanceof EasyPlexMainPlayer, 5000));
        // The player's request must carry the file resolved for the chosen quality of movie 9015.
        assertEquals(AdConstants.baseUrl + "media/9015-720p.wav",
                ((EasyPlexMainPlayer) host.current()).mediaRequest.getVideoUrl());
    }

    @Test
    public void aSingleQualityComesWithoutAChoice() throws Exception {
        Result result = resolve("host/9001");
        assertFalse(result.multiple);
        assertEquals(AdConstants.baseUrl + "media/9001-720p.wav", result.sources.get(0).url);
    }

    @Test
    public void aLinkTheResolverCannotReadIsAnError() throws Exception {
        // A direct media file URL rather than a host page, which the picker must answer with
        // onError.
        Result result = resolve("media/9001-720p.wav");
        assertTrue(result.error);
        assertTrue(result.sources.isEmpty());
    }

    @Test
    public void aNewLinkReplacesTheOneStillResolving() throws Exception {
        Result result = resolve("host/9003", "host/9001");
        // The sleep and the main-looper idle give any delivery for the first link time to arrive.
        // Since host/9001 yields one source, a count of one shows that host/9003 delivered
        // nothing.
        Thread.sleep(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("only the later link is delivered", 1, result.sources.size());
    }
}
