/*
 * Abstract binding base for one cast list item. It stores the ripple container lytParent, the cast
 * image and the title text exactly as a subclass passes them, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class CastItemBase extends ViewDataBinding {
    @NonNull
    public final TextView casttitle;
    @NonNull
    public final ImageView itemCastImage;
    @NonNull
    public final MaterialRippleLayout lytParent;

    public CastItemBase(Object bindingComponent, View root, TextView casttitle, ImageView itemCastImage, MaterialRippleLayout lytParent) {
        super(bindingComponent, root, 0);
        this.casttitle = casttitle;
        this.itemCastImage = itemCastImage;
        this.lytParent = lytParent;
    }
}
