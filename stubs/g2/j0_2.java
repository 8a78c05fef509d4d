// Stand-in for Jetpack Compose's Measurable (not available here; R8 name g2.j0_2).
package g2;

public interface j0_2 {
    /** Measures the child with the packed constraints (see d3.b_2). */
    Placeable X(long constraints);
}
