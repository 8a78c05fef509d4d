package com.norvofen.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback. The list passed on completion is ignored.
 */
public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        // Nothing to do once initialization has finished.
    }
}
