/*
 * Checks the actor page reached from an anime's cast row. It opens title 301 through
 * AnimeDetailsTest.open and clicks the single cast entry. Then it launches the CastDetailsActivity
 * intent that was asked for in a fresh AppHost and waits for the actor's titles to load.
 */
package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.norvofen.AppHost;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.casts.CastDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The actor's page, opened from the cast row of a details screen (IMDb cast provider). */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void actorPageShowsTheActorAndTheTitlesTheyAppearIn() throws Exception {
        AnimeDetailsActivity anime = AnimeDetailsTest.open("301");
        // The cast list fills after the episodes, so the test waits for its single row before
        // clicking it.
        assertTrue(Details.until(() -> anime.binding.castRecyclerView.getChildCount() == 1, 5000));
        anime.binding.castRecyclerView.getChildAt(0).performClick();
        Intent intent = Details.started(CastDetailsActivity.class, 3000);
        assertNotNull(intent);
        // The recorded intent has to be opened in a new AppHost, because Robolectric does not
        // start it.
        AppHost host = AppHost.open(intent);
        CastDetailsActivity screen = (CastDetailsActivity) host.current();
        assertEquals("Dev Anand Rao", screen.binding.nameText.getText().toString());
        // The content view and both title rows load asynchronously, so the test allows up to 8
        // seconds.
        assertTrue(Details.until(() -> screen.binding.contentView.getVisibility() == View.VISIBLE
                && screen.binding.recyclerView.getChildCount() == 2, 8000));
        // The assertion message prints every visible text, so a miss shows what the page actually
        // held.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Sky Loom"));
    }
}
