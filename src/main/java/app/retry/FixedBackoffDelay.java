package app.retry;

import kotlin.time.b_2;

import units.TimeScale;

/**
 * Backoff delay that always returns a fixed delay of 3 seconds.
 */
public final class FixedBackoffDelay implements BackoffDelay {
        public final long delay = b_2.h(3L, TimeScale.SECONDS);

        /**
         * Both counts are ignored, so the wait never grows.
         */
        @Override
        public long computeDelay(int maxRetries, int remainingRetries) {
                return delay;
        }
}
