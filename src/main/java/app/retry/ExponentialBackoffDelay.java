package app.retry;

import kotlin.ranges.RangesKt;
import kotlin.time.a_2;
import kotlin.time.DurationKt;

import kotlin.time.DurationUnit;

/**
 * Backoff delay that raises the initial delay (in seconds) to a power: the exponent is
 * maxRetries minus remainingRetries (clamped to 1..maxRetries) plus one.
 */
public final class ExponentialBackoffDelay implements BackoffDelay {
    public final long initialDelay = DurationKt.toDuration(2L, DurationUnit.SECONDS);

    @Override
    public long computeDelay(int maxRetries, int remainingRetries) {
        // With maxRetries 3, remaining 3, 2 and 1 give 2, 4 and 8 seconds. Remaining 0 is clamped
        // to 1, so it also gives 8 seconds.
        return DurationKt.toDuration(
                Math.pow(a_2.i(initialDelay, DurationUnit.SECONDS),
                        maxRetries - RangesKt.coerceIn(remainingRetries, 1, maxRetries) + 1),
                DurationUnit.SECONDS
        );
    }
}
