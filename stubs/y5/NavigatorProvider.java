// Stand-in for Jetpack Navigation's NavigatorProvider (not available here; its R8 name never
// appears in the code): the navigators of a controller, one per name.
package y5;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<String, Navigator> navigators = new LinkedHashMap<>();

    /** addNavigator: registers navigator under its name and returns the one it replaced, if any. */
    public Navigator a(Navigator navigator) {
        return navigators.put(navigator.getName(), navigator);
    }

    public Navigator get(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\"");
        }
        return navigator;
    }

    public Map<String, Navigator> getNavigators() {
        return navigators;
    }
}
