// Stand-in for Jetpack Compose's LayoutNode (not available here; R8 name i2.e0_2): only its depth
// in the layout tree (m), by which sort.SortComparator orders nodes.
package i2;

public class e0_2 {
    public int m;
}
