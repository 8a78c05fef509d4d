// Stand-in for Navigation Compose's composable-destination navigator (not available here; R8 name
// z5.e_2).
package z5;

import y5.Navigator;

public class e_2 extends Navigator {
    @Override
    public String getName() {
        return "composable";
    }
}
