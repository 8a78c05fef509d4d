package app.home;

/**
 * The screen that hosts the home rows, as the rows' adapters see it (HomeFragment2).
 */
public interface FragmentCallback {
}
