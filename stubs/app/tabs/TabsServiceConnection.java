// Stand-in for AndroidX Browser's CustomTabsServiceConnection (androidx.browser is not served; the
// code names it app.tabs.TabsServiceConnection): a service connection that hands the bound Custom
// Tabs service on as a TabsClient.
package app.tabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class TabsServiceConnection implements ServiceConnection {

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new TabsClient(service, name));
    }
}
