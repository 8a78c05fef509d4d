/*
 * Binds the toolbar include's views and sets the visibility of its notification button and profile
 * picture from two observable booleans in the assigned MenuState. Assigning a state marks the
 * binding dirty and schedules a pass. Each pass registers listeners on both fields, so a later
 * change to either marks it dirty again. A view shows when its field holds true and is GONE for
 * false, for null, or when there is no state.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

import state.MenuState;

/**
 * The binding of include_home_toolbar (the home screen's toolbar): the notifications button shows
 * while the menu state enables notifications, the profile picture while it enables profiles.
 */
public class HomeToolbarBinding extends ViewDataBinding {

    /**
     * These ids fill slots 1 to 5; slot 0 is read as the toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_network_layout, 1);
        sViewsWithIds.put(R.id.media_route_button, 2);
        sViewsWithIds.put(R.id.notification_button, 3);
        sViewsWithIds.put(R.id.user_layout, 4);
        sViewsWithIds.put(R.id.iv_profile_picture, 5);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout noNetworkLayout;
    @NonNull
    public final ImageButton mediaRouteButton;
    @NonNull
    public final ImageButton notificationButton;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final ImageView ivProfilePicture;

    @Nullable
    public MenuState menuState;
    private long mDirtyFlags = 1;

    public HomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for notificationsEnabled and 1 for
        // profilesEnabled, the order executeBindings registers them in.
        super(bindingComponent, root, 2);
        this.toolbar = (Toolbar) bindings[0];
        this.noNetworkLayout = (LinearLayout) bindings[1];
        this.mediaRouteButton = (ImageButton) bindings[2];
        this.notificationButton = (ImageButton) bindings[3];
        this.userLayout = (LinearLayout) bindings[4];
        this.ivProfilePicture = (ImageView) bindings[5];
        invalidateAll();
    }

    public void setMenuState(@Nullable MenuState menuState) {
        this.menuState = menuState;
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
        // Any variable id is accepted. Null counts as clearing the state, and a value of any other
        // type is refused with false.
        if (variable == null || variable instanceof MenuState) {
            setMenuState((MenuState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whichever of the two fields changed, the whole binding is marked dirty; returning true
        // makes the base class schedule a rebind.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a change that arrives mid-pass sets the flag
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> notifications = menuState == null ? null : menuState.notificationsEnabled;
        ObservableField<Boolean> profiles = menuState == null ? null : menuState.profilesEnabled;
        // Registering on every pass moves the listener to whichever field the current state holds;
        // null drops the earlier registration.
        updateRegistration(0, notifications);
        updateRegistration(1, profiles);
        // safeUnbox turns null into false. With menuState null, or a field holding null, the view
        // is GONE; only true makes it VISIBLE.
        notificationButton.setVisibility(safeUnbox(notifications == null ? null : notifications.get()) ? View.VISIBLE : View.GONE);
        ivProfilePicture.setVisibility(safeUnbox(profiles == null ? null : profiles.get()) ? View.VISIBLE : View.GONE);
    }
}
