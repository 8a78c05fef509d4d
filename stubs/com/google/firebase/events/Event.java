// Stand-in for Firebase (not available here): an event published to subscribers.
package com.google.firebase.events;

public class Event<T> {
    private final T payload;

    public Event(T payload) {
        this.payload = payload;
    }
}
