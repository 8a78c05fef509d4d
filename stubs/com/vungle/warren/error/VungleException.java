// Stand-in for the Vungle ad SDK (not available here): error reported when no ad is available.

package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
