// Stand-in for Jetpack Navigation's Navigator (not available here; its R8 name never appears in the
// code): a destination type, registered under its name with a NavigatorProvider.
package y5;

public abstract class Navigator {
    /** The name it is registered under. */
    public abstract String getName();
}
