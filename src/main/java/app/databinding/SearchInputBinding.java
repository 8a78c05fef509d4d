/*
 * Exposes a search input field and its TextInputLayout wrapper, plus a BrowserContract slot that
 * subclasses set through setBrowserViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.ui.downloadmanager.ui.browser.BrowserContract;
import com.norvofen.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final FixHintTextInputEditText searchInput;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Null until a subclass assigns it through setBrowserViewModel; the constructor never sets it.
     */
    public BrowserContract browserViewModel;

    public SearchInputBinding(Object bindingComponent, View root, FixHintTextInputEditText searchInput,
                              TextInputLayout inputLayout) {
        // Passing 2 reserves two observed local fields in the superclass for change tracking.
        super(bindingComponent, root, 2);
        this.searchInput = searchInput;
        this.inputLayout = inputLayout;
    }

    public abstract void setBrowserViewModel(@Nullable BrowserContract browserViewModel);
}
