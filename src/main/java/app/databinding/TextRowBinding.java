/*
 * Gives typed access to a row container and its text view from a data-bound layout. Zero local
 * observable fields are reserved, so nothing is re-evaluated when data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public static final int sIncludeCount = 0;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView;

    /**
     * Callers pass the container first and the text view second.
     */
    public TextRowBinding(Object _bindingComponent, View _root, LinearLayout container2, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.textView = textView2;
    }
}
