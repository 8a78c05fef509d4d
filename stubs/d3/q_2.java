// Stand-in for Jetpack Compose's LayoutDirection (not available here; R8 name d3.q_2).
package d3;

public enum q_2 {
    Ltr,
    Rtl
}
