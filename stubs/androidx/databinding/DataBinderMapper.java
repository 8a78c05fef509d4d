// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not available here):
// turns an inflated layout into its binding object. The app's mapper is
// androidx.databinding.DataBinderMapperImpl (src/main/java).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for a layout whose root is {@code view}, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a {@code <merge>} layout that added several views, or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
