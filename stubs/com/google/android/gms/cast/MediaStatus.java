// Stand-in for the Google Cast framework (needs Play services on a device): the status of a cast media session (repeat-mode constants).
package com.google.android.gms.cast;

public class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private MediaStatus() {
    }
}
