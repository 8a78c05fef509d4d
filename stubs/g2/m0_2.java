// Stand-in for Jetpack Compose's MeasureResult (not available here; R8 name g2.m0_2): the size a
// layout chose and the block that places its children.
package g2;

public interface m0_2 {
    int getWidth();

    int getHeight();

    void placeChildren();
}
