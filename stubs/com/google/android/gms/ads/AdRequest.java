// Stand-in for the Google Mobile Ads SDK (not available here): an ad request (nothing to set here).
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
