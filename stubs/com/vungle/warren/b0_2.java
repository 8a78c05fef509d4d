// Stand-in for the Vungle ad SDK (not available here): load callback interface.

package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
    void c(String placementId);

    void a(VungleException exception, String placementId);
}
