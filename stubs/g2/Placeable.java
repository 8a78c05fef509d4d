// Stand-in for Jetpack Compose's Placeable (not available here; its R8 name never appears in the
// code): a measured child with its size (b = width, c_4 = height) and the position it is placed at.
package g2;

public class Placeable {
    public final int b;
    public final int c_4;
    public int placedX;
    public int placedY;
    public boolean placed;

    public Placeable(int width, int height) {
        this.b = width;
        this.c_4 = height;
    }

    /** Places the child at (x, y) relative to its parent. */
    public void a(int x, int y) {
        placedX = x;
        placedY = y;
        placed = true;
    }
}
