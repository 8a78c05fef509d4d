package androidx.datastore.preferences.protobuf;

import logging.AppLogger;
import toast.ToastCallback;

/**
 * Merged app callback (one kind): the home screen's "subscription ended" compat toast could not be
 * shown; the failure is logged, as the app's other toast callbacks do.
 */
public final class e_2 implements ToastCallback {

    @Override
    public void onToastFailed() {
        AppLogger.instance.d("Failed to toast", new Object[0]);
    }
}
