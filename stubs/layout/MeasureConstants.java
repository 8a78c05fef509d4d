// Stand-in for a Jetpack Compose layout constant (not available here), read by a merged class
// (com.amazon.device.ads.z_2 case 6) that nothing reaches here.
package layout;

public final class MeasureConstants {
    private MeasureConstants() {
    }

    public static final int DEFAULT_MODE = 0;
}
