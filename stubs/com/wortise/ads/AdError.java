// Stand-in for the Wortise ad SDK (not available here): error reported when no ad is available.

package com.wortise.ads;

public enum AdError {
    NO_FILL
}
