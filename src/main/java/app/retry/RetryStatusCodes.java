/*
 * Names HTTP status 429 as a one-element IntRange of rate-limit codes.
 */
package app.retry;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class RetryStatusCodes {
    @NotNull
    public static final IntRange rateLimitCodes = new IntRange(429, 429);
}
