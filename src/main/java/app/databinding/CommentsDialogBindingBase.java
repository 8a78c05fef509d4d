/*
 * Abstract base that only forwards the subclass's observable local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommentsDialogBindingBase extends ViewDataBinding {

    public CommentsDialogBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
