// Stand-in for the Google IMA SDK (not available here): an ad of an ad event.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
