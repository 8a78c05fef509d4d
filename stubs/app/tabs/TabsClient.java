// Stand-in for AndroidX Browser's CustomTabsClient (androidx.browser is not served; the code names
// it app.tabs.TabsClient): a connection to a browser's Custom Tabs service. No browser offers that
// service here, so warming it up never succeeds.
package app.tabs;

import android.content.ComponentName;
import android.os.IBinder;

public class TabsClient {
    public final IBinder service;
    public final ComponentName serviceComponentName;

    public TabsClient(IBinder service, ComponentName serviceComponentName) {
        this.service = service;
        this.serviceComponentName = serviceComponentName;
    }

    /** Asks the browser to warm up; false when the request could not be made. */
    public boolean warmUp() {
        return false;
    }
}
