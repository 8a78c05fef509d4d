// Stand-in for the Google Mobile Ads SDK (not available here): the error an ad load ends with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code for a request that got no ad back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error of a request no ad network could fill (none exists here). */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad config.", "com.google.android.gms.ads");
    }
}
