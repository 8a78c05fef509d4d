/*
 * Checks, under Robolectric against a local backend, that the home screen's kids row becomes
 * visible, that its adapter holds exactly three titles in a fixed order, and that the first of
 * them is drawn as text inside the row.
 */
package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import adapters.PosterRowAdapter;

/** Home's kids row. */
@RunWith(RobolectricTestRunner.class)
public class KidsRowTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; each test then reaches the backend through AppHost.
        AppHost.startBackend();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void kidsRowShowsOnlyTheKidsTitles() throws Exception {
        AppHost host = HomeTest.home();
        View row = host.current().findViewById(R.id.kids_layout);
        // The row stays hidden until its data arrives, so waiting up to five seconds keeps the
        // adapter read below from seeing an empty list.
        assertTrue(host.runUntil(() -> row.getVisibility() == View.VISIBLE, 5000));
        PosterRowAdapter<Media> kids = (PosterRowAdapter<Media>) ((androidx.recyclerview.widget.RecyclerView)
                host.current().findViewById(R.id.rv_kids)).getAdapter();
        // Compares the adapter's items, not the drawn cells, so count and order are exact even for
        // cards off screen.
        assertEquals(List.of("Sky Loom", "Paper Crowns", "Clockwork Garden"),
                kids.getItems().stream().map(Media::getTitle).collect(Collectors.toList()));
        assertTrue(host.runUntil(() -> AppHost.textsOf(row).contains("Sky Loom"), 3000));
    }
}
