package app.security;

import android.content.ComponentName;

import app.diagnostics.DebugLogger;
import app.tabs.TabsClient;
import app.tabs.TabsServiceConnection;

public final class CustomTabsConnection extends TabsServiceConnection {

    public final CustomTabsServiceHolder state;

    public CustomTabsConnection(final CustomTabsServiceHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName componentName,
                                                   final TabsClient client) {
        DebugLogger.log("CustomTabsService is connected");

        // Warm up the service
        client.warmUp();

        state.serviceRef.set(client);
        state.latch.countDown();
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        DebugLogger.log("CustomTabsService is disconnected");

        state.serviceRef.set(null);
        state.latch.countDown();
    }
}
