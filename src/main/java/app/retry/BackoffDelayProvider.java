/*
 * Factory whose get builds a new FixedBackoffDelay on every call, while SingletonHolder keeps one
 * shared provider instance.
 */
package app.retry;

import dagger.internal.Factory;

/**
 * Supplies a {@link FixedBackoffDelay}.
 */
public final class BackoffDelayProvider implements Factory {
    public static final class SingletonHolder {
        public static final BackoffDelayProvider instance = new BackoffDelayProvider();
    }

    @Override
    public Object get() {
        return new FixedBackoffDelay();
    }
}
