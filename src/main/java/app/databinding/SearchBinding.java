/*
 * Binds the search screen to a SearchViewModel2: boundButton and boundLayout are shown while the
 * model's searchLoading field is true and gone otherwise. Setting the model, invalidating, or a
 * change of that field sets a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, re-registers the slot-0 listener on whichever searchLoading field the
 * current model holds, and applies one visibility to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.SearchViewModel2;

import com.norvofen.R;

@SuppressWarnings("unchecked")
public final class SearchBinding extends SearchBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Ids take slots 3 to 21.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.custom_tab_layout, 3);
        viewIds.put(R.id.tabs_scroll_view, 4);
        viewIds.put(R.id.tabs_container, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.et_search, 7);
        viewIds.put(R.id.bt_clear, 8);
        viewIds.put(R.id.progress_bar, 9);
        viewIds.put(R.id.scrollView, 10);
        viewIds.put(R.id.noResults, 11);
        viewIds.put(R.id.movietitle, 12);
        viewIds.put(R.id.linear_movies, 13);
        viewIds.put(R.id.titlesResult, 14);
        viewIds.put(R.id.search_layout, 15);
        viewIds.put(R.id.rv_search, 16);
        viewIds.put(R.id.linear_genres, 17);
        viewIds.put(R.id.rv_genres, 18);
        viewIds.put(R.id.linear_suggested, 19);
        viewIds.put(R.id.rv_suggested, 20);
        viewIds.put(R.id.recyclerSuggestion, 21);
    }
    /**
     * Bits: 1 means searchLoading changed, 2 means the view model was replaced and 4 means a full
     * refresh. The flags start at 0.
     */
    public long dirtyFlags;

    public SearchBinding(Object icomponent, View view, ImageButton firstButton, ImageButton secondButton,
            FrameLayout frameLayout, EditText searchText, LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, ProgressBar progressBar,
            RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList,
            NestedScrollView scrollView, TextView textView, Toolbar toolbar) {
        // Passes all the views straight to the base class. The flags stay 0 until setViewModel,
        // invalidateAll or a field change sets a bit.
        super(icomponent, view, firstButton, secondButton, frameLayout, searchText, firstLayout, secondLayout,
                thirdLayout, fourthLayout, fifthLayout, progressBar, firstList, secondList, thirdList, fourthList,
                scrollView, textView, toolbar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel2 viewModel = this.viewModel;
        // Example: a searchLoading change sets bit 1, and 1 & 7 = 1, so the value is read again;
        // with the flags at 0 nothing below runs.
        long ifVmGetSearchLoading2Progress = dirtyFlags & ((long) 7);
        int ifVmGetSearchLoading2ProgressViewGONEViewVISIBLE = 0;

        if (ifVmGetSearchLoading2Progress != 0) {
            // Without a model the field is null, and updateRegistration then drops the slot-0
            // listener.
            final ObservableField<Boolean> ifVmGetSearchLoading2Progress1 = ((viewModel != null) ? viewModel.searchLoading : null);

            updateRegistration(0, ifVmGetSearchLoading2Progress1);

            // safeUnbox gives false for a null field or value, so a missing model hides both
            // views.
            final boolean viewModelGetSearchLoading2Progress = ViewDataBinding.safeUnbox(
                    (ifVmGetSearchLoading2Progress1 != null) ? ifVmGetSearchLoading2Progress1.get() : null);
            if (ifVmGetSearchLoading2Progress != 0) {
                if (viewModelGetSearchLoading2Progress) {
                    dirtyFlags |= ((long) 16);
                } else {
                    dirtyFlags |= ((long) 8);
                }
            }

            // The bound views are hidden while the flag is false or missing
            ifVmGetSearchLoading2ProgressViewGONEViewVISIBLE = viewModelGetSearchLoading2Progress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7) != 0) {
            // Both views get the same visibility value.
            this.boundButton.setVisibility(ifVmGetSearchLoading2ProgressViewGONEViewVISIBLE);
            this.boundLayout.setVisibility(ifVmGetSearchLoading2ProgressViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, and 4 alone passes the mask of 7, so a full
            // pass follows.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id that setViewModel reports. A value of another type throws
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setViewModel((SearchViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SearchViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch searchLoading from the new model and move the
            // listener to it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetSearchLoading2((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetSearchLoading2(ObservableField<Boolean> VmGetSearchLoading2, int fieldId) {
        // fieldId 0 comes from setting the field's value. Returning true tells the library to
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
