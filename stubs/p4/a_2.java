// Stand-in for AndroidX Credentials' Play-services controller constants (not served; R8 name
// p4.a_2): a is the set of Play-services status codes after which a sign-in request counts as
// interrupted rather than failed (network error 7, internal error 8).
package p4;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<Integer> a = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(7, 8)));

    private a_2() {
    }
}
