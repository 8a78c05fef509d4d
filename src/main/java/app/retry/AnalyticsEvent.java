package app.retry;

import org.jetbrains.annotations.NotNull;

/**
 * Representation of an analytics event.
 */
public interface AnalyticsEvent {
    /**
     * Implementations must return a non-null name.
     */
    @NotNull
    String getEventName();
}
