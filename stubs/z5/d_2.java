// Stand-in for Navigation Compose's graph navigator (not available here; R8 name z5.d_2): it
// resolves a graph's start destination through the provider it was made with.
package z5;

import y5.Navigator;
import y5.NavigatorProvider;

public class d_2 extends Navigator {
    public final NavigatorProvider provider;

    public d_2(NavigatorProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getName() {
        return "navigation";
    }
}
