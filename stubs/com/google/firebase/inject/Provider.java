// Stand-in for Firebase (not available here): provides an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
