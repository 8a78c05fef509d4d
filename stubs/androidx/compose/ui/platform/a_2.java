// Stand-in for Jetpack Compose's UI internals (not available here): the Compose host view, as
// R8-renamed members called from a merged class (com.amazon.device.ads.z_2 case 6). The app never
// hosts Compose content here, so nothing creates one.
package androidx.compose.ui.platform;

public class a_2 {
    /** Measures and lays out pending Compose nodes; there are none here. */
    public void a(boolean sendPointerUpdate) {
    }
}
