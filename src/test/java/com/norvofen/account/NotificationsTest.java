/*
 * Checks push notifications from delivery to tap. A message map is handed to
 * FirebaseMessagingService.deliver, and the services it asks to start are run until the
 * notification manager holds a notification, whose content intent is then sent. One test follows
 * the tap through AppHost into the title's details screen. The other takes the started intents by
 * hand to check that the notification screen passes a link on as a view intent and finishes.
 */
package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norvofen.AppHost;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;


/** A pushed message is posted as a notification; a tap on it opens the notification screen, which leads on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /** A message delivered as the platform delivers it, with home up; the notification it posts. */
    static Notification pushed(AppHost host, Map<String, String> message) throws Exception {
        FirebaseMessagingService.deliver(Acc.app(), message);
        NotificationManager system = (NotificationManager) Acc.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Each pass runs the services started so far, since posting may happen in one of them. The
        // loop ends at the first notification.
        assertTrue(host.runUntil(() -> {
            host.runServices();
            return shadowOf(system).size() > 0;
        }, 8000));
        // Only the first notification is returned, as each test pushes one message.
        return shadowOf(system).getAllNotifications().get(0);
    }

    static AppHost home() throws Exception {
        AppHost host = AppHost.launch(0);
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity
                && host.visibleTexts().contains("Harbor Lights"), 20000));   // home is up, its receiver too
        return host;
    }

    @Test
    public void aPushedMessageIsPostedAndItsTapOpensItsTitle() throws Exception {
        AppHost host = home();
        Notification posted = pushed(host, Map.of("title", "New: The Lantern Keeper",
                "message", "Now streaming", "tmdb", "101", "type", "movies"));
        assertEquals("New: The Lantern Keeper", shadowOf(posted).getContentTitle().toString());
        posted.contentIntent.send();
        // The details screen must show the title without the notification's "New: " prefix.
        assertTrue(host.runUntil(() -> host.current() instanceof MovieDetailsActivity
                && host.visibleTexts().contains("The Lantern Keeper"), 10000));
    }

    @Test
    public void aNotificationWithALinkOpensTheLink() throws Exception {
        AppHost host = home();
        Notification posted = pushed(host, Map.of("title", "News", "link", "https://example.org/news"));
        posted.contentIntent.send();
        // Idling records the start made by the sent intent. It is taken and opened by hand, not
        // through runUntil, so the intents the screen then starts stay queued for inspection.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent tapped = shadowOf(Acc.app()).getNextStartedActivity();
        assertEquals(com.norvofen.ui.notifications.NotificationManager.class.getName(), tapped.getComponent().getClassName());
        AppHost screen = AppHost.open(tapped);
        Intent opened = shadowOf(Acc.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The notification screen finishes once it has handed the link on.
        assertTrue(screen.current().isFinishing());
        assertEquals(Uri.parse("https://example.org/news"), opened.getData());
    }
}
