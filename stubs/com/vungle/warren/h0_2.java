// Stand-in for the Vungle ad SDK (not available here): play callback interface.

package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId);

    void h(String placementId, boolean first, boolean second);

    void i(String placementId);

    void j(String placementId);
}
