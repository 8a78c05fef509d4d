// Stand-in for Jetpack Compose's window-insets modifier locals (not available here; R8 name
// e0.k1_2): a_5 is the local holding the insets already consumed by enclosing modifiers, none
// unless one provides it.
package e0;

import d3.d_2;
import d3.q_2;
import h2.ModifierLocal;

public final class k1_2 {
    private k1_2() {
    }

    /** Nothing consumed: every side is 0. */
    static final g1_2 NONE = new g1_2() {
        @Override
        public int a(d_2 density) {
            return 0;
        }

        @Override
        public int b(d_2 density, q_2 direction) {
            return 0;
        }

        @Override
        public int c(d_2 density) {
            return 0;
        }

        @Override
        public int d(d_2 density, q_2 direction) {
            return 0;
        }

        @Override
        public String toString() {
            return "Insets(0, 0, 0, 0)";
        }
    };

    public static final ModifierLocal<g1_2> a_5 = new ModifierLocal<>(() -> NONE);
}
