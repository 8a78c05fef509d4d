/*
 * Single callback that empties a list; SettingsActivity calls it, then shows a toast.
 */
package app.favorites;

public interface ListClearer {
    void clear();
}
