// Stand-in for Firebase (not available here): builds a component from the container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    // Callers implement this under either name: create, or b as the shrunk build calls it. Each
    // defaults to the other, so implementing one of them is enough.
    default T create(ComponentContainer container) {
        return b(container);
    }

    default T b(ComponentContainer container) {
        return create(container);
    }
}
