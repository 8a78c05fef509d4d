// Stand-in for Jetpack Compose's structural-equality snapshot policy (not available here; R8 name
// x0.l3_2): two values are equivalent when equals() says so.
package x0;

import java.util.Objects;

public final class l3_2 {
    public static final l3_2 a = new l3_2();

    private l3_2() {
    }

    public boolean equivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
