/*
 * Abstract binding holding a close button and a ripple-wrapped action view, both supplied by a
 * subclass, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class GetCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton btClose;
    @NonNull
    public final MaterialRippleLayout btGetcode;

    public GetCodeBindingBase(Object bindingComponent, View root, ImageButton btClose, MaterialRippleLayout btGetcode) {
        super(bindingComponent, root, 0);
        this.btClose = btClose;
        this.btGetcode = btGetcode;
    }
}
