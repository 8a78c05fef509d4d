package app.retry;

import kotlin.time.DurationKt;

import kotlin.time.DurationUnit;

/**
 * Backoff delay that always returns a fixed delay of 3 seconds.
 */
public final class FixedBackoffDelay implements BackoffDelay {
        public final long delay = DurationKt.toDuration(3L, DurationUnit.SECONDS);

        /**
         * Both counts are ignored, so the wait never grows.
         */
        @Override
        public long computeDelay(int maxRetries, int remainingRetries) {
                return delay;
        }
}
