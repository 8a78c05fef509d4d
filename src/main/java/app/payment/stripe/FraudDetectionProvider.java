/*
 * Supplies fraud detection data, which may be absent, and can be reset.
 */
package app.payment.stripe;

import com.stripe.android.networking.FraudDetectionData;

import org.jetbrains.annotations.Nullable;

public interface FraudDetectionProvider {
    void reset();

    @Nullable
    FraudDetectionData getFraudDetectionData();
}
