// Stand-in for Jetpack Navigation's NavHostController (not available here; R8 name y5.x_2): only
// its context and navigator provider (v), which com.ibm.icu.text.CodePointUtils fills.
package y5;

import android.content.Context;

public class x_2 {
    public final Context context;
    public final NavigatorProvider v = new NavigatorProvider();

    public x_2(Context context) {
        this.context = context;
    }
}
