/*
 * Abstract binding base that keeps the root RelativeLayout and tells ViewDataBinding that it
 * observes zero fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public ContainerBinding(Object icomponent, View view, RelativeLayout rootLayout) {
        super(icomponent, view, 0);
        this.rootLayout = rootLayout;
    }

}
