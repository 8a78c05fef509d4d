// Stand-in for Jetpack Compose's MeasureScope (not available here; R8 name g2.n0_2); it is a
// Density, as in Compose.
package g2;

public interface n0_2 extends d3.d_2 {
}
