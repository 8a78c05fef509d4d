// Stand-in for Firebase (not available here): the container a component factory reads its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
}
