/*
 * Robolectric tests of the home screen: its rows, the "view all" and genre pop-ups, drawer
 * entries, the help link, a custom ad slot and the in-app notification list. home launches the app
 * with AppHost.launch(0) and waits until a BaseActivity shows the title Harbor Lights; these
 * tests, BrowseTest and DrawerJobsTest all start from it. Static helpers find views by the text
 * they show (item, clickable), read the texts of the showing dialog (dialogTexts) and take started
 * activity intents from Robolectric's shadow application (nextStarted). Tests call nextStarted
 * once before a click to take out any intent at the head of that queue, so the next call returns
 * the one the click started.
 */
package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.database.FirebaseDatabase;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Home: rows, "view all" lists, pop-up lists, drawer, links, custom ads, notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    static AppHost home() throws Exception {
        AppHost host = AppHost.launch(0);
        // Both must hold in one poll: a BaseActivity alone can be current before the home rows are
        // filled.
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity
                && host.visibleTexts().contains("Harbor Lights"), 20000));
        return host;
    }

    static Intent nextStarted() {
        // getNextStartedActivity removes and returns the oldest intent not yet taken, or null when
        // none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(AppHost host, int id) {
        host.current().findViewById(id).performClick();
    }

    /** The row item of a home row (or any list) whose title is the given text. */
    static View item(Activity activity, int listId, String title) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.textsOf(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        // The error lists every text found in the list, to show what was there instead.
        throw new AssertionError(title + " not in " + AppHost.textsOf(list));
    }

    /** The innermost clickable view under root that shows the given text. */
    static View clickable(View root, String text) {
        // Children are searched depth-first before the view itself, so the deepest match wins and
        // a matching parent is returned only when no child matches.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // isShown leaves out hidden views; textsOf(root) covers the whole subtree, so a clickable
        // layout matches when the text sits in one of its children.
        return root.isShown() && root.hasOnClickListeners() && AppHost.textsOf(root).contains(text) ? root : null;
    }

    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it shows; a dismissed one gives an empty
        // list.
        return d != null && d.isShowing() ? AppHost.textsOf(d.getWindow().getDecorView()) : List.of();
    }

    @Test
    public void rowsBesidesTheFirstShowTheirTitles() throws Exception {
        AppHost host = home();
        // Latest movies row (carousel) and the live TV row.
        assertTrue(host.runUntil(() -> AppHost.textsOf(host.current().findViewById(R.id.rv_movies)).contains("Red Canyon Run")
                && AppHost.textsOf(host.current().findViewById(R.id.rv_streaming)).contains("Coastline News"), 5000));
    }

    @Test
    public void latestAnimeEpisodesRowShowsTheServersEpisodesAndItsCardPlaysOne() throws Exception {
        // The expected first episode is read from api/home before the app starts, so the check
        // follows whatever the backend returns.
        com.google.gson.JsonObject first = new com.google.gson.Gson().fromJson(AppHost.call("GET", "api/home", null, null),
                com.google.gson.JsonObject.class).getAsJsonArray("latest_episodes_animes").get(0).getAsJsonObject();
        AppHost host = home();
        ViewGroup row = host.current().findViewById(R.id.rv_episodes_latest_animes);
        assertTrue(host.runUntil(() -> row.getChildCount() > 0, 5000));
        // The card text is built as name, " : S0", season, "E", episode, " : ", overview; for
        // example season 2, episode 5 gives "... : S02E5 : ...".
        assertEquals(first.get("name").getAsString() + " : S0" + first.get("season_number").getAsString() + "E"
                + first.get("episode_number").getAsString() + " : " + first.get("overview").getAsString(),
                AppHost.textsOf(row.getChildAt(0)).get(0));
        // Takes out an intent already queued so it cannot be mistaken for the player start.
        nextStarted();
        row.getChildAt(0).findViewById(R.id.latest_episode_container).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof EasyPlexMainPlayer, 5000));
        // The player must be given the episode's link field as its video URL.
        assertEquals(first.get("link").getAsString(), ((EasyPlexMainPlayer) host.current()).mediaRequest.getVideoUrl());
    }

    @Test
    public void viewAllOpensTheWholeCategory() throws Exception {
        AppHost host = home();
        click(host, R.id.view_all_movies);
        assertTrue(host.runUntil(() -> dialogTexts().containsAll(List.of("Movies", "Red Canyon Run", "Paper Crowns")), 5000));
        // Checked once after the wait: a title outside the category must not be in the pop-up.
        assertFalse(dialogTexts().contains("Harbor Lights"));
    }

    @Test
    public void genreRowOpensThatGenresTitles() throws Exception {
        AppHost host = home();
        item(host.current(), R.id.rv_genres, "Action").performClick();
        assertTrue(host.runUntil(() -> dialogTexts().containsAll(List.of("Action", "Red Canyon Run", "Ironvale")), 5000));
        // Checked once after the wait: a title outside Action must not be in the pop-up.
        assertFalse(dialogTexts().contains("Quiet Orbit"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        AppHost host = home();
        nextStarted();
        click(host, R.id.btn_settings);
        // Settings is checked through the started intent rather than the current activity, while
        // downloads below must become current.
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(host, R.id.btn_downloads);
        assertTrue(host.runUntil(() -> host.current() instanceof DownloadsActivity, 5000));
    }

    @Test
    public void helpOpensTheBundledLinkWhenNoneIsSet() throws Exception {
        AppHost host = home();
        nextStarted();
        click(host, R.id.btn_help);
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The help entry must start an ACTION_VIEW intent whose data is the URI held in the yobex
        // string resource.
        assertEquals(Uri.parse(host.current().getString(R.string.yobex)), link.getData());
    }

    @Test
    public void customAdsShowAndOpenTheirAction() throws Exception {
        // The preference is committed synchronously so the custom ad is switched on before home
        // starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pikashow_is_show_custom_ad", true).commit();
        Map<String, Object> ad = new HashMap<>();
        ad.put("url", "http://localhost/ad.png");
        ad.put("action", "https://example.org/offer");
        ad.put("uid", 7);
        FirebaseDatabase.a().b("cads/0").setValue(ad);
        // The finally step runs even when an assertion fails, so the ad value set above is cleared
        // for the tests that follow.
        try {
            AppHost host = home();
            View slot = host.current().findViewById(R.id.ad_view_first);
            // The first ad slot becoming visible shows that the ad was loaded and bound.
            assertTrue(host.runUntil(() -> slot.getVisibility() == View.VISIBLE, 5000));
            nextStarted();
            slot.findViewById(R.id.btn_action).performClick();
            Intent open = nextStarted();
            assertNotNull(open);
            // The slot's action button must open the ad's action link, not its image url.
            assertEquals(Uri.parse("https://example.org/offer"), open.getData());
        } finally {
            FirebaseDatabase.a().b("cads").setValue(null);
        }
    }

    @Test
    public void receivedNotificationIsListedAndCleared() throws Exception {
        AppHost host = home();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(host.current());
        // A one-element array lets the receiver, an inner class, set a flag that the polling
        // lambda reads.
        boolean[] processed = {false};
        // The receiver is registered before the broadcast is sent, so the processed signal cannot
        // be missed.
        broadcasts.registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                processed[0] = true;
            }
        }, new android.content.IntentFilter("com.easyplexdemoapp.ACTION_NOTIFICATION_PROCESSED"));
        broadcasts.sendBroadcast(new Intent("com.easyplexdemoapp.NOTIFICATION_RECEIVED")
                .putExtra("title", "Tonight: Goal Line").putExtra("message", "Kick-off at eight").putExtra("tmdb", "9001"));
        assertTrue(host.runUntil(() -> {
            // Services are run on every poll, since the processed signal is only expected after
            // they have run.
            host.runServices();
            return processed[0];
        }, 8000));
        app.home.HomeFragment2 fragment = (app.home.HomeFragment2) ((BaseActivity) host.current())
                .getSupportFragmentManager().findFragmentByTag("HomeFragment2");
        // The received notification must show up as the only item in the fragment's adHelper.
        assertTrue(host.runUntil(() -> fragment.adHelper.getItemCount() == 1, 5000));
        click(host, R.id.notification_button);
        assertTrue(host.runUntil(() -> dialogTexts().contains("Tonight: Goal Line"), 3000));
        // Clear all in the notification dialog must empty the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_clearAll).performClick();
        assertTrue(host.runUntil(() -> fragment.adHelper.getItemCount() == 0, 5000));
        click(host, R.id.notification_button);
        // With the list empty, the notification button shows a toast instead of a dialog.
        assertEquals(host.current().getString(R.string.there_is_no_notifications_to_show),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
