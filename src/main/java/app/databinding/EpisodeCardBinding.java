/*
 * Android data binding class for an episode card that shows or hides the miniPlay view from the
 * bound callback's miniPlayVisible flag. setVariable and onFieldChange set bits in dirtyFlags
 * under the object's lock. The binding framework then runs executeBindings, which takes and clears
 * those bits, reads the observable and applies the visibility. Bit 0x1 marks the callback, 0x2 its
 * miniPlayVisible field and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final  class EpisodeCardBinding extends EpisodeCardBindingBase  {

    /**
     * Maps each layout view id to its slot in the bindings array; slots here run from 2 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvofen.R.id.cardView, 2);
        sViewsWithIds.put(com.norvofen.R.id.epcover, 3);
        sViewsWithIds.put(com.norvofen.R.id.episodewatched, 4);
        sViewsWithIds.put(com.norvofen.R.id.resume_progress_bar, 5);
        sViewsWithIds.put(com.norvofen.R.id.miniPlay, 6);
        sViewsWithIds.put(com.norvofen.R.id.eptitle, 7);
        sViewsWithIds.put(com.norvofen.R.id.timeRemaning, 8);
        sViewsWithIds.put(com.norvofen.R.id.epoverview, 9);
    }

    /**
     * Bitmask of pending work; every read and write in this class happens inside a
     * synchronized(this) block.
     */
    public  long dirtyFlags;

    /**
     * Called for local field 0, the callback object; field id 0 is the whole-object notification
     * and is the only id that marks the callback dirty and returns true.
     */
    public final boolean onChangeCallback(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public EpisodeCardBinding(Object bindingComponent, View root, FrameLayout cardView, ImageButton miniPlayInfo, ConstraintLayout rootConstraintLayout) {
        super(bindingComponent, root, cardView, miniPlayInfo, rootConstraintLayout);
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> callbackMiniPlayVisible = null;
        app.paging2.BCallback callback = mCallback;
        java.lang.Boolean callbackMiniPlayVisibleGet = false;
        int callbackMiniPlayProVISIBLEVISANDROIDXDATABINDINGVIEWGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the visibility must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (callback != null) {
                    // read callback.miniPlayVisible
                    callbackMiniPlayVisible = callback.miniPlayVisible;
                }
            // Listens to the observable as local field 1, so its changes reach onFieldChange case
            // 1; passing null drops any earlier listener.
            updateRegistration(1, callbackMiniPlayVisible);


                if (callbackMiniPlayVisible != null) {
                    // read callback.miniPlayVisible.get()
                    callbackMiniPlayVisibleGet = callbackMiniPlayVisible.get();
                }


                // a missing value counts as false
                callbackMiniPlayVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(callbackMiniPlayVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                // The 0x10 and 0x8 bits go only into the local copy and record which branch of the
                // visibility choice was taken.
                if(callbackMiniPlayVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: a null callback, a null field or a field holding null all end as false,
                // so miniPlay becomes GONE; a field holding true gives VISIBLE.
                callbackMiniPlayProVISIBLEVISANDROIDXDATABINDINGVIEWGONE = ((callbackMiniPlayVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.miniPlay.setVisibility(callbackMiniPlayProVISIBLEVISANDROIDXDATABINDINGVIEWGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so the next pass recomputes visibility even
                // with no variable change; requestRebind schedules that pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the callback and 1 is its miniPlayVisible observable; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                app.paging2.BCallback changedCallback = (app.paging2.BCallback) object;
                return onChangeCallback(fieldId);
            case 1 :
                androidx.databinding.ObservableField<java.lang.Boolean> changedMiniPlayVisible = (androidx.databinding.ObservableField<java.lang.Boolean>) object;
                // Only the whole-field notification (id 0) on the observable marks bit 0x2.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the callback; any other id returns false to say this layout has no such
        // variable.
        if (3 == variableId) {
            app.paging2.BCallback callback = (app.paging2.BCallback) variable;
            // Registers the new callback as local field 0, replacing the old listener, before it
            // is stored.
            updateRegistration(0, callback);
            this.mCallback = callback;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners of this binding for id 3, then schedules executeBindings.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
