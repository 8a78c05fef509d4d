// Stand-in for Jetpack Compose's UI internals (not available here): the accessibility semantics
// checker, as R8-renamed members called from a merged class (com.amazon.device.ads.z_2 case 6).
// Nothing creates one here.
package androidx.compose.ui.platform;

public class d_2 {
    /** The Compose host view this checker belongs to. */
    public a_2 a_5;
    /** Set while a semantics check is scheduled. */
    public boolean G;

    /** Compares the semantics tree with the last one sent; there is none here. */
    public void e() {
    }
}
