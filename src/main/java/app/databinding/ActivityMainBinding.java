/*
 * Binds the main screen by collecting its views in a single mapBindings pass keyed by
 * sViewsWithIds. It casts each view to its type and hands them all to the MainBinding constructor.
 * A one-bit dirty flag tracks whether a rebind is pending: the constructor and invalidateAll set
 * it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvofen.R;
import com.wortise.ads.banner.BannerAd;

import viewmodel.DetailViewModel;

/**
 * The binding of activity_main (the main screen): maps its frames, banners and bottom navigation.
 * The view model is held for the screen; no view reads it.
 */
public class ActivityMainBinding extends MainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not keyed by
     * id here, so the keyed slots run from 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.fragment_frame, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.linear_container, 4);
        sViewsWithIds.put(R.id.second_frame, 5);
        sViewsWithIds.put(R.id.constraint_root, 6);
        sViewsWithIds.put(R.id.third_frame, 7);
        sViewsWithIds.put(R.id.fourth_frame, 8);
        sViewsWithIds.put(R.id.bottom_navigation, 9);
        sViewsWithIds.put(R.id.wortise_banner, 10);
    }

    private long mDirtyFlags = 1;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot, 10. Adding a view needs a new key, a larger count
        // and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot: banner_view is slot 3, so bindings[3] is
        // cast to BannerView, and a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, (FrameLayout) bindings[1], (FrameLayout) bindings[2],
                (BannerView) bindings[3], (LinearLayout) bindings[4], (FrameLayout) bindings[5],
                (ConstraintLayout) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8],
                (BottomNavigationView) bindings[9], (RelativeLayout) bindings[0], (BannerAd) bindings[10]);
        setRootTag(root);
        // Marks the fresh binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between threads that invalidate the binding and the
        // pass that clears it.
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
        // variableId is not checked: any id paired with null or a DetailViewModel is taken and
        // returns true, while any other object type returns false.
        if (variable == null || variable instanceof DetailViewModel) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
