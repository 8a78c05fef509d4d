package payment;

import android.content.Context;

import javax.inject.Provider;

/**
 * The application-level holder that app.factory.SwitchingProvider builds from: get() is the
 * application Context.
 */
public final class PaymentConfiguration implements Provider<Context> {
    private final Context applicationContext;

    public PaymentConfiguration(Context context) {
        this.applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    @Override
    public Context get() {
        return applicationContext;
    }
}
