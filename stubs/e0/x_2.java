// Stand-in for Jetpack Compose's fill Direction (not available here; R8 name e0.x_2).
package e0;

public enum x_2 {
    Vertical,
    Horizontal,
    Both
}
