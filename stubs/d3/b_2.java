// Stand-in for Jetpack Compose's packed Constraints helpers (not available here; R8 name d3.b_2),
// as the layout modifiers under layout/ call them. A constraint is one long: min width, max width,
// min height and max height in 16 bits each (see d3.c_2); INFINITY stands for an unbounded maximum.
package d3;

public final class b_2 {
    public static final int INFINITY = Integer.MAX_VALUE;
    static final int UNBOUNDED = 0xFFFF;

    private b_2() {
    }

    static int field(long constraints, int index) {
        return (int) ((constraints >>> (48 - 16 * index)) & 0xFFFF);
    }

    /** Minimum width. */
    public static int j(long constraints) {
        return field(constraints, 0);
    }

    /** Maximum width, INFINITY when unbounded. */
    public static int h(long constraints) {
        int value = field(constraints, 1);
        return value == UNBOUNDED ? INFINITY : value;
    }

    /** Minimum height. */
    public static int i(long constraints) {
        return field(constraints, 2);
    }

    /** Maximum height, INFINITY when unbounded. */
    public static int g(long constraints) {
        int value = field(constraints, 3);
        return value == UNBOUNDED ? INFINITY : value;
    }

    /** Whether the maximum width is bounded. */
    public static boolean d(long constraints) {
        return field(constraints, 1) != UNBOUNDED;
    }

    /** Whether the maximum height is bounded. */
    public static boolean c(long constraints) {
        return field(constraints, 3) != UNBOUNDED;
    }

    /**
     * Copy with some bounds replaced. Bits 1, 2, 4 and 8 of mask keep the old min width, max width,
     * min height and max height instead of the value passed.
     */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return c_2.a(
                (mask & 1) != 0 ? j(constraints) : minWidth,
                (mask & 2) != 0 ? h(constraints) : maxWidth,
                (mask & 4) != 0 ? i(constraints) : minHeight,
                (mask & 8) != 0 ? g(constraints) : maxHeight);
    }
}
