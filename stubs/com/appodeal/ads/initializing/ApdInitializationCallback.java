// Stand-in for the Appodeal ad SDK (not available here): initialisation callback interface.

package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List errors);
}
