// Stand-in for Jetpack Compose's Constraints factory (not available here; R8 name d3.c_2): packs
// the four bounds the way d3.b_2 reads them.
package d3;

public final class c_2 {
    private c_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints " + minWidth + ".." + maxWidth
                    + " x " + minHeight + ".." + maxHeight);
        }
        return ((long) pack(minWidth) << 48) | ((long) pack(maxWidth) << 32)
                | ((long) pack(minHeight) << 16) | pack(maxHeight);
    }

    private static int pack(int value) {
        if (value == b_2.INFINITY) {
            return b_2.UNBOUNDED;
        }
        if (value >= b_2.UNBOUNDED) {
            throw new IllegalArgumentException("Size too large: " + value);
        }
        return value;
    }
}
