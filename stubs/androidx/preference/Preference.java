// Stand-in for AndroidX Preference (androidx.preference is not served here; the downloads settings
// screens are plain fragments): only what the app's merged MultiCallbackAdapter implements, its
// click callback under the shortened name the code uses.
package androidx.preference;

public class Preference {

    /** Called with the preference that was clicked. */
    public interface d_2 {
        void c(Preference preference);
    }
}
