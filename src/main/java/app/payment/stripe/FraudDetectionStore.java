/*
 * Stores fraud detection data. set writes the data directly, while get is a suspend-style call
 * that takes a continuation and may return null.
 */
package app.payment.stripe;

import com.stripe.android.networking.FraudDetectionData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FraudDetectionStore {
    @Nullable
    Object get(@NotNull Continuation<? super FraudDetectionData> continuation);

    void set(@NotNull FraudDetectionData fraudDetectionData);
}
