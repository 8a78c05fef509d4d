// Stand-in for the Appodeal ad SDK (not available here): segment filter interface implemented by app classes for SDK code.

package com.appodeal.ads.segments;

public interface c_2 {
    boolean a(i_2 segment, Object value);
}
