package config;

import payment.PaymentConfiguration;

/**
 * What app.factory.SwitchingProvider hands out for id 1: the configuration holder it was built from
 * and the id of the entry it stands for.
 */
public final class ConfigWrapper {
    public final PaymentConfiguration configuration;
    public final int id;

    public ConfigWrapper(PaymentConfiguration configuration, int id) {
        this.configuration = configuration;
        this.id = id;
    }
}
