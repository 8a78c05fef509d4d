/*
 * Callback with a single onResponse method that takes the response data.
 */
package app.retry;

import org.jetbrains.annotations.NotNull;

public interface RequestCallback {
    void onResponse(@NotNull com.stripe.android.core.networking.a_2 responseData);
}
