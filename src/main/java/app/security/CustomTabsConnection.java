/*
 * A service connection that stores the Custom Tabs client in a shared holder and releases that
 * holder's latch on both connect and disconnect. On connect it warms up the client before storing
 * it. On disconnect it clears the stored client, so a thread waiting on the latch then finds
 * either a client or null.
 */
package app.security;

import android.content.ComponentName;

import app.diagnostics.DebugLogger;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public final CustomTabsServiceHolder state;

    public CustomTabsConnection(final CustomTabsServiceHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName componentName,
                                                   final CustomTabsClient client) {
        DebugLogger.log("CustomTabsService is connected");

        // Warm up the service
        client.warmup(0L);

        // The client is stored before countDown, so a thread released from await sees it.
        state.serviceRef.set(client);
        state.latch.countDown();
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        DebugLogger.log("CustomTabsService is disconnected");

        state.serviceRef.set(null);
        // Counting down on disconnect as well lets waiters return even when no client was stored;
        // after the first countDown, further calls have no effect.
        state.latch.countDown();
    }
}
