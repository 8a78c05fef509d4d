// Stand-in for an obfuscated SDK-internal helper (its SDK is not available here) that
// app.details.CallbackAdapter calls: a one-entry map of a pair.
package maps;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class MapUtils {

    private MapUtils() {
    }

    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
