package androidx.databinding;

import android.view.View;

/**
 * The app's layout-to-binding mapper (a normal build generates it). Each layout that has a
 * binding gets a case returning its binding built on the inflated root, e.g.
 * {@code case R.layout.some_layout: return new SomeLayoutBinding(component, view);}
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }
}
