/*
 * Provider returning a new PaymentPaypalBuilder on each get call, built from the component's
 * appComponent field.
 */
package app.di2;

public final class PaymentBuilder implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PaymentBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentPaypalBuilder(component.appComponent);
    }
}
