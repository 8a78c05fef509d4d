/*
 * Base binding for a language row: a root layout, a name text and a circular flag image.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class SheetDismissListener extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView langName;
    @NonNull
    public final CircularImageView langFlag;

    /**
     * Unlike the other bases here, this constructor takes the binding component last, but it still
     * passes it to super first, with no observed fields.
     */
    public SheetDismissListener(View root, LinearLayout rootLayout, TextView langName, CircularImageView langFlag, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.langName = langName;
        this.langFlag = langFlag;
    }
}
