package app.retry;

import kotlin.ranges.f_2;
import kotlin.time.a_2;
import kotlin.time.b_2;

import units.TimeScale;

/**
 * Backoff delay that raises the initial delay (in seconds) to a power: the exponent is
 * maxRetries minus remainingRetries (clamped to 1..maxRetries) plus one.
 */
public final class ExponentialBackoffDelay implements BackoffDelay {
    public final long initialDelay = b_2.h(2L, TimeScale.SECONDS);

    @Override
    public long computeDelay(int maxRetries, int remainingRetries) {
        // With maxRetries 3, remaining 3, 2 and 1 give 2, 4 and 8 seconds. Remaining 0 is clamped
        // to 1, so it also gives 8 seconds.
        return b_2.f(
                Math.pow(a_2.i(initialDelay, TimeScale.SECONDS),
                        maxRetries - f_2.e(remainingRetries, 1, maxRetries) + 1),
                TimeScale.SECONDS
        );
    }
}
