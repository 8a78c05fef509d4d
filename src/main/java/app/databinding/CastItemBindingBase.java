/*
 * Abstract binding base for a cast entry: a round image with name and character texts inside a
 * container, stored as a subclass hands them over.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CastItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView characterText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CircularImageView imageView;

    /**
     * Unlike the other bases, root comes first and bindingComponent last. characterText and
     * nameText share a type, so swapping them compiles without error.
     */
    public CastItemBindingBase(View root, LinearLayout container, TextView characterText, TextView nameText, CircularImageView imageView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.characterText = characterText;
        this.nameText = nameText;
        this.imageView = imageView;
    }
}
