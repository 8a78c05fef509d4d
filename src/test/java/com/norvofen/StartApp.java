package com.norvofen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the backend stand-in and the
 * app, lets it run, then prints which screen shows with its visible texts and writes a PNG of it to
 * target/start-screen.png. Not a test: its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static String backend;

    /** The backend stand-in runs before Robolectric creates the app, which reads its address. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend();
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + backend);
        AppHost host = AppHost.launch(Long.getLong("start.millis", 8000L));
        System.out.println("screen: " + host.current().getClass().getName());
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
        host.screenshot("target/start-screen.png");
        System.out.println("picture: target/start-screen.png");
    }
}
