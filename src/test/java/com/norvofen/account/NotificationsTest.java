package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norvofen.AppHost;
import com.norvofen.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** A pushed notification is posted; a tap on it opens the notification screen, which leads on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /** The main screen receives the push as the messaging service hands it on; the notification it posts. */
    static Notification pushed(AppHost host, Intent push) throws Exception {
        LocalBroadcastManager.getInstance(host.current()).sendBroadcast(push.setAction("com.easyplexdemoapp.NOTIFICATION_RECEIVED"));
        NotificationManager system = (NotificationManager) Acc.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(host.runUntil(() -> {
            host.runServices();
            return shadowOf(system).size() > 0;
        }, 8000));
        return shadowOf(system).getAllNotifications().get(0);
    }

    static AppHost home() throws Exception {
        AppHost host = AppHost.launch(0);
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity
                && host.visibleTexts().contains("Harbor Lights"), 20000));   // home is up, its receiver too
        return host;
    }

    @Test
    public void tappingANotificationOpensTheMainScreenWithItsTitle() throws Exception {
        AppHost host = home();
        Notification posted = pushed(host, new Intent().putExtra("title", "Tonight: Goal Line")
                .putExtra("message", "Kick-off at eight").putExtra("tmdb", "9001").putExtra("type", "movie"));
        assertEquals("Tonight: Goal Line", shadowOf(posted).getContentTitle().toString());
        BaseActivity before = (BaseActivity) host.current();
        posted.contentIntent.send();
        assertTrue(host.runUntil(() -> host.current() != before && host.current() instanceof BaseActivity, 8000));
        assertEquals("9001", host.current().getIntent().getStringExtra("tmdb"));
    }

    @Test
    public void aNotificationWithALinkOpensTheLink() throws Exception {
        AppHost host = home();
        Notification posted = pushed(host, new Intent().putExtra("title", "News").putExtra("link", "https://example.org/news"));
        posted.contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent tapped = shadowOf(Acc.app()).getNextStartedActivity();
        assertEquals(com.norvofen.ui.notifications.NotificationManager.class.getName(), tapped.getComponent().getClassName());
        AppHost screen = AppHost.open(tapped);
        Intent opened = shadowOf(Acc.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(screen.current().isFinishing());
        assertEquals(Uri.parse("https://example.org/news"), opened.getData());
    }
}
