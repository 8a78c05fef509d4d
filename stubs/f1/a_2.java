// Stand-in for a Jetpack Compose lambda type (Compose is not available here; R8 name f1.a_2): a
// three-argument callback.
package f1;

public interface a_2 {
    Object invoke(Object first, Object second, Object third);
}
