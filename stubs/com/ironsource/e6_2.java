// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated request handler used only from SDK code paths; answers nothing.

package com.ironsource;

public final class e6_2 {
    public static x_2 k(e6_2 source, y_2 request) {
        return null;
    }
}
