package app.retry;

/**
 * Computes the delay to wait before the next retry.
 */
public interface BackoffDelay {
    /**
     * Returns the wait before the next attempt. Implementations may ignore either count.
     */
    long computeDelay(int maxRetries, int remainingRetries);
       
}
