// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not available here):
// an object whose properties can be watched.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId 0 means every property changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
