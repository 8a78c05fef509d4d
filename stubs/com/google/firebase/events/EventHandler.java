// Stand-in for Firebase (not available here): a subscriber of events.
package com.google.firebase.events;

public interface EventHandler<T> {
    void a(Event<T> event);
}
