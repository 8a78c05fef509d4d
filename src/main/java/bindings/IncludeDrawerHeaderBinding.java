/*
 * Holds typed references to the views of the drawer header layout, so callers reach the avatar,
 * the user texts and the drawer buttons without lookups of their own. The public constructor has
 * the data-binding library's mapBindings walk the inflated tree and fill a 21-slot array, guided
 * by the static id-to-slot table. The private constructor then casts each filled slot into its
 * final field. The layout declares no variables or observable fields, so the only state is a dirty
 * flag that invalidateAll raises and executeBindings clears, and hasPendingBindings reports just
 * that flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/**
 * The binding of include_drawer_header (the home screen's drawer header): the user's avatar, name
 * and e-mail, the membership messages and the drawer's buttons.
 */
public class IncludeDrawerHeaderBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 20,
     * so slot 0 of the 21-element array gets no entry from this table. Adding a view means adding
     * a slot here, raising the size passed in the constructor and adding a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_avatar, 1);
        sViewsWithIds.put(R.id.grid_item_image_view, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.verified_icon, 4);
        sViewsWithIds.put(R.id.user_email, 5);
        sViewsWithIds.put(R.id.premium_badge, 6);
        sViewsWithIds.put(R.id.membership_message_header, 7);
        sViewsWithIds.put(R.id.membership_message_body, 8);
        sViewsWithIds.put(R.id.sendconfirmemail, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.btn_edit_profile, 11);
        sViewsWithIds.put(R.id.btn_profiles, 12);
        sViewsWithIds.put(R.id.btn_account, 13);
        sViewsWithIds.put(R.id.btn_settings, 14);
        sViewsWithIds.put(R.id.btn_downloads, 15);
        sViewsWithIds.put(R.id.btn_history, 16);
        sViewsWithIds.put(R.id.btn_help, 17);
        sViewsWithIds.put(R.id.contact_uson, 18);
        sViewsWithIds.put(R.id.openn_inweb, 19);
        sViewsWithIds.put(R.id.logout_button, 20);
    }

    @NonNull
    public final android.widget.FrameLayout imageViewAvatar;
    @NonNull
    public final com.norvofen.util.GridItemImageView gridItemImageView;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.ImageView verifiedIcon;
    @NonNull
    public final android.widget.TextView userEmail;
    @NonNull
    public final android.widget.TextView premiumBadge;
    @NonNull
    public final android.widget.TextView membershipMessageHeader;
    @NonNull
    public final android.widget.TextView membershipMessageBody;
    @NonNull
    public final android.widget.TextView sendconfirmemail;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView btnEditProfile;
    @NonNull
    public final android.widget.TextView btnProfiles;
    @NonNull
    public final android.widget.TextView btnAccount;
    @NonNull
    public final android.widget.TextView btnSettings;
    @NonNull
    public final android.widget.TextView btnDownloads;
    @NonNull
    public final android.widget.TextView btnHistory;
    @NonNull
    public final android.widget.TextView btnHelp;
    @NonNull
    public final android.widget.TextView contactUson;
    @NonNull
    public final android.widget.TextView opennInweb;
    @NonNull
    public final android.widget.TextView logoutButton;

    /**
     * Dirty bit, where 1 means a rebind is pending. It starts at 1 so that a new binding reports
     * pending work before its first executeBindings, and it is only read or written under the
     * instance lock.
     */
    private long mDirtyFlags = 1;

    public IncludeDrawerHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the highest slot in sViewsWithIds (20) plus one, because the array
        // is indexed by slot. The null argument gives mapBindings no included layouts to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private IncludeDrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 tells the base class that this binding watches no observable local fields,
        // which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Each cast relies on the view at that id being of the declared class; a mismatch throws
        // ClassCastException as soon as the binding is built.
        this.imageViewAvatar = (android.widget.FrameLayout) bindings[1];
        this.gridItemImageView = (com.norvofen.util.GridItemImageView) bindings[2];
        this.userName = (android.widget.TextView) bindings[3];
        this.verifiedIcon = (android.widget.ImageView) bindings[4];
        this.userEmail = (android.widget.TextView) bindings[5];
        this.premiumBadge = (android.widget.TextView) bindings[6];
        this.membershipMessageHeader = (android.widget.TextView) bindings[7];
        this.membershipMessageBody = (android.widget.TextView) bindings[8];
        this.sendconfirmemail = (android.widget.TextView) bindings[9];
        this.btnLogin = (android.widget.Button) bindings[10];
        this.btnEditProfile = (android.widget.TextView) bindings[11];
        this.btnProfiles = (android.widget.TextView) bindings[12];
        this.btnAccount = (android.widget.TextView) bindings[13];
        this.btnSettings = (android.widget.TextView) bindings[14];
        this.btnDownloads = (android.widget.TextView) bindings[15];
        this.btnHistory = (android.widget.TextView) bindings[16];
        this.btnHelp = (android.widget.TextView) bindings[17];
        this.contactUson = (android.widget.TextView) bindings[18];
        this.opennInweb = (android.widget.TextView) bindings[19];
        this.logoutButton = (android.widget.TextView) bindings[20];
        // Tags the root with this binding so the library can find it again from the view, then
        // marks everything dirty so the first frame runs executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before the rebind is requested, so hasPendingBindings
        // reports true until the scheduled executeBindings clears it.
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
        // The layout has no variables, so every id is rejected; false tells the caller that the
        // variable was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the dirty flag, and hasPendingBindings turns
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
