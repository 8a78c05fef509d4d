/*
 * Walks a jsoup node tree depth-first without recursion. It calls the visitor's head on entering
 * each node and tail on leaving it, passing the node's depth below the root, and survives visitors
 * that remove or replace the current node. It also exposes a flag-or-device capability check.
 */
package app.player.ui;

import com.google.android.exoplayer2.util.Util;

import common.Capability;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.jsoup.helper.Validate;

public final class TreeTraversal implements Capability {
    public static boolean enabled;

    static {
        enabled = true;
    }

    /**
     * Traverses the tree from the {@code rootElement}, calling the head and tail
     * methods of the {@link NodeVisitor}.
     *
     * @param traversalListener The visitor notified for each node.
     * @param rootElement       The root of the tree.
     */
    public static void a(NodeVisitor traversalListener, Node rootElement) {
        Validate.notNull(rootElement);
        Node currentElement = rootElement;
        int depthDiff = 0;

        // Worked case: a root with one leaf child yields head(root,0), head(leaf,1), tail(leaf,1),
        // tail(root,0), and the walk then stops at the root.
        while (currentElement != null) {
            // Parent, child count and next sibling are captured before head so that a visitor
            // detaching the node can be detected and the walk resumed.
            var oldParent = currentElement.parentNode();
            var oldChildCount = oldParent != null ? oldParent.childNodeSize() : 0;
            var backupNext = currentElement.nextSibling();
            traversalListener.head(currentElement, depthDiff);
            // the visitor detached the node: it was either removed or replaced
            if (oldParent != null && currentElement.parentNode() == null) {
                // A changed child count means the node was removed, so the walk continues from the
                // saved sibling, or climbs to the parent when there was none. An unchanged count
                // means the node was replaced, so the node now at its index is used.
                if (oldChildCount != oldParent.childNodeSize()) {
                    if (backupNext == null) {
                        --depthDiff;
                        currentElement = oldParent;
                        continue;
                    }
                    currentElement = backupNext;
                    continue;
                }
                var index = currentElement.siblingIndex();
                currentElement = oldParent.childNodes().get(index);
            }

            if (currentElement.childNodeSize() > 0) {
                currentElement = currentElement.childNodes().get(0);
                ++depthDiff;
            } else {
                while (currentElement.nextSibling() == null && depthDiff > 0) {
                    traversalListener.tail(currentElement, depthDiff);
                    currentElement = currentElement.parentNode();
                    --depthDiff;
                }

                traversalListener.tail(currentElement, depthDiff);
                // Stopping here keeps the walk from moving on to the root's own siblings.
                if (currentElement == rootElement) {
                    break;
                }

                currentElement = currentElement.nextSibling();
            }
        }
    }

    public static boolean b() {
        if (enabled) {
            return true;
        } else {
            // With the flag off, this is true only when the manufacturer is "Xiaomi" and the
            // device is "once".
            var equal = "Xiaomi".equals(Util.MANUFACTURER) && "once".equals(Util.DEVICE);
            return equal;
        }
    }
}
