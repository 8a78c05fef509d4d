package com.norvofen;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the app comes up, the splash leads to the main screen, and home shows the server's rows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void splashLeadsToHomeWithTheServersRows() throws Exception {
        AppHost host = AppHost.launch(0);
        assertTrue("main screen", host.runUntil(() -> host.current() instanceof BaseActivity, 15000));
        // "Sky Loom" is featured and "Harbor Lights" pinned in the stand-in's data file.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Sky Loom")
                && host.visibleTexts().contains("Harbor Lights"), 15000));
    }

    @Test
    public void deepLinkOfAnUnknownTypeLeavesTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse(app.getPackageName() + "://custom/12"));
        AppHost host = AppHost.open(link);
        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity
                || host.current() instanceof BaseActivity, 15000));
    }
}
