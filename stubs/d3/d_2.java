// Stand-in for Jetpack Compose's Density (not available here; R8 name d3.d_2), as the layout
// modifiers under layout/ take it. No member is called on it here.
package d3;

public interface d_2 {
}
