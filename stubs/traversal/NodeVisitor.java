// Stand-in for jsoup's NodeVisitor (not served here), reached under an R8-given package name by the
// first commit's app/player/ui/TreeTraversal.
package traversal;

import nodes.Node;

/** Told when a walk enters (head) and leaves (tail) each node. */
public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
