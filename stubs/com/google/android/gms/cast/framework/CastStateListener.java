// Stand-in for the Google Cast framework (needs Play services on a device): listener of cast device availability.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int state);
}
