// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not available here):
// called by a view when a two-way bound value changed in the view.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
