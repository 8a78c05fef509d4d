// Stand-in for the Google Cast framework (needs Play services on a device): a text/audio/video track of a cast media item.
package com.google.android.gms.cast;

public final class MediaTrack {
    private MediaTrack() {
    }
}
