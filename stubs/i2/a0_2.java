// Stand-in for Jetpack Compose's LayoutModifierNode (not available here; R8 name i2.a0_2).
package i2;

import g2.j0_2;
import g2.m0_2;
import g2.n0_2;

public interface a0_2 {
    m0_2 s(n0_2 measureScope, j0_2 measurable, long constraints);
}
