/*
 * Shared state for one Custom Tabs binding: a weak context reference, an atomic slot for the
 * connected client, and a one-shot latch that the connection counts down when it connects or
 * disconnects.
 */
package app.security;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import androidx.browser.customtabs.CustomTabsClient;

public final class CustomTabsServiceHolder {

    /**
     * Not set by the constructor, so it is null until assigned elsewhere.
     */
    @Nullable public CustomTabsConnection connection;
    /**
     * Held weakly, so keeping this holder does not keep the context alive.
     */
    @NonNull   public final WeakReference<Context>          contextRef;
    @NonNull   public final AtomicReference<CustomTabsClient> serviceRef;
    /**
     * Count of 1: a single countDown releases every waiter, and a latch cannot be reset, so each
     * binding needs a new holder.
     */
    @NonNull   public final CountDownLatch                    latch;

    public CustomTabsServiceHolder(@NonNull final Context context) {
        this.contextRef = new WeakReference<>(context);
        this.serviceRef = new AtomicReference<>();
        this.latch      = new CountDownLatch(1);
    }
}
