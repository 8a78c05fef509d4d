// Stand-in for jsoup's Node (not served here), reached under an R8-given package name by the first
// commit's app/player/ui/TreeTraversal: a tree node with a parent, an index among its siblings and
// child nodes.
package nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Node {

    /** The parent, or null for a root or a detached node. */
    public Node parentNode;

    /** This node's index in its parent's children. */
    public int siblingIndex;

    private final List<Node> children = new ArrayList<>();

    public int childNodeSize() {
        return children.size();
    }

    /** The children, in order (read-only). */
    public List<Node> childNodes() {
        return Collections.unmodifiableList(children);
    }

    /** The next child of the same parent, or null. */
    public Node nextSibling() {
        if (parentNode == null) {
            return null;
        }
        int next = siblingIndex + 1;
        return next < parentNode.children.size() ? parentNode.children.get(next) : null;
    }

    /** Adds a child at the end (detaching it from its old parent first). */
    public void appendChild(Node child) {
        if (child.parentNode != null) {
            child.parentNode.removeChild(child);
        }
        child.parentNode = this;
        children.add(child);
        reindex();
    }

    /** Removes a child; it becomes detached. */
    public void removeChild(Node child) {
        if (children.remove(child)) {
            child.parentNode = null;
            reindex();
        }
    }

    private void reindex() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).siblingIndex = i;
        }
    }
}
