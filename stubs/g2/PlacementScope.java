// Stand-in for Jetpack Compose's Placeable.PlacementScope (not available here): the receiver of a
// layout's placement block.
package g2;

public class PlacementScope {
    public final int parentWidth;
    public final int parentHeight;

    public PlacementScope(int parentWidth, int parentHeight) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
    }
}
