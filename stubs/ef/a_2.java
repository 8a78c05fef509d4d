// Stand-in for the connectivity broadcast receiver of the newer YouTube player library's network
// observer (R8 name ef.a_2; the served android-youtube-player core 11.1.0 has no such class):
// network.NetworkMonitor only holds one.
package ef;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
