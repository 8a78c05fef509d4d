// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): request-handler interface implemented by an app class for SDK code.

package com.ironsource;

public interface a0_2 {
    x_2 a(y_2 request);
}
