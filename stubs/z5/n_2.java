// Stand-in for Navigation Compose's dialog navigator (not available here; R8 name z5.n_2).
package z5;

import y5.Navigator;

public class n_2 extends Navigator {
    @Override
    public String getName() {
        return "dialog";
    }
}
