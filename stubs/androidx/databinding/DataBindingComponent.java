// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not available here).
// A normal build generates this interface with getters for instance binding adapters; the app
// has none, so it declares nothing and is passed as null.
package androidx.databinding;

public interface DataBindingComponent {
}
