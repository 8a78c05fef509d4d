/*
 * Wraps a single FrameLayout from a data-bound layout as a final field. With zero local observable
 * fields it binds nothing and only gives typed access to that frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    public SingleFrameBinding(Object _bindingComponent, View _root, FrameLayout frame2) {
        super(_bindingComponent, _root, 0);
        this.frame = frame2;
    }
}
