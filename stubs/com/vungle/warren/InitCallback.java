// Stand-in for the Vungle ad SDK (not available here): initialisation callback interface.

package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAvailable(String placementId);
}
