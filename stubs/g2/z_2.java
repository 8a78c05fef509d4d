// Stand-in for Jetpack Compose's LayoutModifier (not available here; R8 name g2.z_2).
package g2;

public interface z_2 {
    /** Measures measurable within constraints and returns the layout's size and placement. */
    m0_2 s(n0_2 measureScope, j0_2 measurable, long constraints);
}
