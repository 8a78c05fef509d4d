package com.norvofen.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.streaming.StreamingetailsActivity;
import com.norvofen.ui.upcoming.UpcomingTitlesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live TV by genre and its details, upcoming and its details, my list, from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void liveTvListsTheFirstGenresChannelsAndOpensOne() throws Exception {
        AppHost host = HomeTest.home();
        // A preference named after the device's language is no licence key.
        android.preference.PreferenceManager.getDefaultSharedPreferences(host.current()).edit()
                .putString(java.util.Locale.getDefault().getLanguage(), "1").commit();
        host.current().findViewById(R.id.navigation_streaming).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Coastline News"), 8000));
        assertFalse(host.visibleTexts().contains("Goal Line"));
        HomeTest.clickable(host.current().findViewById(R.id.fragment_frame), "Coastline News").performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof StreamingetailsActivity, 5000));
        // The details screen sits behind the licence check, which nothing here passes: it closes.
        assertTrue(host.runUntil(() -> host.current().isFinishing(), 5000));
    }

    @Test
    public void upcomingListsTitlesAndOpensTheirDetails() throws Exception {
        AppHost host = HomeTest.home();
        host.current().findViewById(R.id.navigation_upcoming).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Quiet Orbit II"), 8000));
        HomeTest.clickable(host.current().findViewById(R.id.fragment_frame), "Quiet Orbit II").performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof UpcomingTitlesActivity
                && host.visibleTexts().contains("Quiet Orbit II"), 8000));
    }
}
