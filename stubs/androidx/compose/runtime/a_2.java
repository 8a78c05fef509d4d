// Stand-in for Jetpack Compose's composer (Compose is not available here; R8 name
// androidx.compose.runtime.a_2): ends the group it is given.
package androidx.compose.runtime;

public class a_2 {
    public int lastGroup;

    public void B(int group) {
        lastGroup = group;
    }
}
