// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    public static void b(Runnable runnable, CountDownLatch latch) {
    }

    public static void c(CountDownLatch latch) {
    }
}
