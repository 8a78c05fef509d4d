/*
 * Binds the player bottom sheet layout. The constructor locates its views through mapBindings and
 * the static id table, then schedules a first binding pass. The binding cycle only tracks a
 * pending flag: invalidateAll sets it and requests a rebind, executeBindings clears it under the
 * same lock, and hasPendingBindings reports whether it is set. No view values are written and no
 * observable fields are registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.ui.viewmodels.PlayerViewModel;

import com.balysv.materialripple.MaterialRippleLayout;
import com.norvofen.R;

public final class BottomSheetPlayerBinding extends PlanetsBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the
        // root, and this table fills slots 1 to 5.
        VIEW_IDS.put(R.id.bottom_servers, 1);
        VIEW_IDS.put(R.id.bottom_audio, 2);
        VIEW_IDS.put(R.id.bottom_refresh, 3);
        VIEW_IDS.put(R.id.bottom_playbackspeed, 4);
        VIEW_IDS.put(R.id.bottom_external_players, 5);
    }

    public long pendingFlags = -1L;

    public BottomSheetPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Six slots hold the root plus the five ids above. Each cast below depends on its id
        // landing on the index given in VIEW_IDS.
        Object[] bindings = mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS);
        MaterialRippleLayout bottomAudio = (MaterialRippleLayout)bindings[2];
        LinearLayout bottomExternalPlayers = (LinearLayout)bindings[5];
        TextView bottomPlaybackspeed = (TextView)bindings[4];
        LinearLayout bottomRefresh = (LinearLayout)bindings[3];
        MaterialRippleLayout bottomServers = (MaterialRippleLayout)bindings[1];
        LinearLayout constraintMain = (LinearLayout)bindings[0];
        // Clears the root's binding tag now that mapBindings has located it.
        constraintMain.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with 2 instead of OR-ing them, so a pass is pending
            // afterwards whatever the previous value was.
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            PlayerViewModel viewModel = (PlayerViewModel) value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
