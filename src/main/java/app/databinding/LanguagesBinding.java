/*
 * Abstract binding that holds only the languages RecyclerView, supplied by a subclass, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The browse languages page (layout_languages): the languages grid.
 */
public abstract class LanguagesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public LanguagesBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
