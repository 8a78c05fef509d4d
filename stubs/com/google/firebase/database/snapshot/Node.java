// Stand-in for Firebase (not available here): a node of the database tree (a map of children, a leaf value, or nothing).
package com.google.firebase.database.snapshot;

import java.util.Map;

public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null || (value instanceof Map && ((Map<?, ?>) value).isEmpty());
    }
}
