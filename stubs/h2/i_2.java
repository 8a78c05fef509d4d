// Stand-in for Jetpack Compose's ModifierLocalReadScope (not available here; R8 name h2.i_2).
package h2;

public interface i_2 {
    /** The value of local provided above the reader, or its default. */
    <T> T L(ModifierLocal<T> local);
}
