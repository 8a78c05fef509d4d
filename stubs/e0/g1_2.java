// Stand-in for Jetpack Compose's WindowInsets (not available here; R8 name e0.g1_2): the inset on
// each side, in pixels for a density (and layout direction for left/right).
package e0;

import d3.d_2;
import d3.q_2;

public interface g1_2 {
    /** Top inset. */
    int a(d_2 density);

    /** Left inset. */
    int b(d_2 density, q_2 direction);

    /** Bottom inset. */
    int c(d_2 density);

    /** Right inset. */
    int d(d_2 density, q_2 direction);
}
