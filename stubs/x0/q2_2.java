// Stand-in for a Jetpack Compose runtime type passed through unchanged (Compose is not available
// here; R8 name x0.q2_2).
package x0;

public class q2_2 {
}
