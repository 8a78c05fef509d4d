// Stand-in for Jetpack Compose's Modifier (not available here; R8 name androidx.compose.ui.d_2):
// c_2 is Modifier.Node, the base of a modifier's node.
package androidx.compose.ui;

public interface d_2 {
    abstract class c_2 {
        /** Whether the node is attached to a layout. */
        public boolean isAttached;
    }
}
