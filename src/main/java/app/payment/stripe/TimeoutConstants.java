/*
 * Holds only a static $stable field, which is set to 0 when the class loads.
 */
package app.payment.stripe;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {
    public static final int $stable;

    static {
        $stable = 0;
        TimeUnit.MINUTES.toMillis(1L);
    }
}
