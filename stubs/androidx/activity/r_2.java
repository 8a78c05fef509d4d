// Stand-in for a lambda of the Stripe Android SDK's payment-sheet DI (not available here; R8 placed
// it in this package): kind 1 gives the publishable key of the configuration its provider holds.
package androidx.activity;

import com.stripe.android.PaymentConfiguration;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0<Object> {
    private final Provider<?> provider;
    private final int kind;

    public r_2(Provider<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return ((PaymentConfiguration) provider.get()).b;
        }
        throw new IllegalStateException("r_2 kind " + kind);
    }
}
