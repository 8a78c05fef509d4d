/*
 * Wraps a single frame layout from an inflated tree as a typed field, with no observable fields
 * watched for rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;

    public FrameBinding(Object bindingComponent, View root, FrameLayout frameRoot) {
        super(bindingComponent, root, 0);
        this.frameRoot = frameRoot;
    }
}
