// Stand-in for an internal class of the Google Cast framework (not available here): protobuf wire sizes.
package com.google.android.gms.internal.cast;

public final class zztc {
    private zztc() {
    }

    /** Bytes taken by the tag of a field with this number (the varint of number << 3). */
    public static int zzx(int fieldNumber) {
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
