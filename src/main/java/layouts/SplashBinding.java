/*
 * Ties the splash layout to a DetailViewModel. Setting or replacing the model marks the binding
 * dirty and requests a rebind. executeBindings then reads the model's connected value once and
 * toggles the retry button and the progress bar against each other. The dirty flag is the only
 * shared state and is touched only under the object's lock.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvofen.R;

import app.databinding.ActivitySplashBinding;
import viewmodel.DetailViewModel;

/**
 * The binding of activity_splash: shows the retry button and hides the progress bar while the
 * view model says the device is offline.
 */
public class SplashBinding extends ActivitySplashBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    /**
     * Starts at 1 so a fresh binding reports pending work until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = 1;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ProgressBar) bindings[2], (Button) bindings[3]);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the views get their initial
        // visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked, so any id paired with a model or with null lands here; null
        // clears the model, and any other type is refused with false.
        if (variable == null || variable instanceof DetailViewModel) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so an invalidateAll arriving during this pass sets
            // the flag again and is not lost.
            mDirtyFlags = 0;
        }
        Boolean connected = viewModel != null ? viewModel.connected.getValue() : null;
        // Only an explicit false counts as offline: a null model or a still-null connected value
        // keeps the bar shown and the button hidden. Example: connected=false gives button VISIBLE
        // and bar GONE.
        boolean offline = Boolean.FALSE.equals(connected);
        button.setVisibility(offline ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(offline ? View.GONE : View.VISIBLE);
    }
}
