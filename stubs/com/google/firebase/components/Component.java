// Stand-in for Firebase (not available here): a component registration: the factory that builds it.
package com.google.firebase.components;

public class Component<T> {
    public final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }
}
