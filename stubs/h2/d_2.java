// Stand-in for Jetpack Compose's ModifierLocalConsumer (not available here; R8 name h2.d_2).
package h2;

public interface d_2 {
    /** Called with a scope to read modifier locals from when they may have changed. */
    void c(i_2 scope);
}
