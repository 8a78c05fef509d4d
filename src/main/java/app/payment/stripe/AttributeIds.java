/*
 * Groups attribute resource ids into arrays named after styleables. The position of an id in its
 * array is the index used to read that attribute.
 */
package app.payment.stripe;

public final class AttributeIds {
    public static final int[] CustomStyleAttrs = new int[]{
            0x7f0405d9, 0x7f0405da, 0x7f0405db
    };
    public static final int[] Fastscroll = new int[]{
            0x01010544, 0x7f04011d, 0x7f040120, 0x7f040121
    };
    public static final int[] RecyclerViewFastScroller = new int[]{
            0x7f04023f, 0x7f040240
    };
}
