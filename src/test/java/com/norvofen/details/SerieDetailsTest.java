package com.norvofen.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvofen.AppHost;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(Details.until(screen::isFinishing, 10000));
    }
}
