// Stand-in for the Google Cast framework (needs Play services on a device): the overlay that introduces the cast button, and its dismiss listener.
package com.google.android.gms.cast.framework;

public interface IntroductoryOverlay {
    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }
}
