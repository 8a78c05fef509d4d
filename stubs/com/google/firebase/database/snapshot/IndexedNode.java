// Stand-in for Firebase (not available here): a database node with its index; b is the node.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    public final Node b;

    public IndexedNode(Node node) {
        this.b = node;
    }
}
