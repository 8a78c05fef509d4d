/*
 * Reacts to a suggestion result. When a non-null Suggest arrives, it dismisses the suggestion
 * dialog and shows a success toast on the fragment's activity.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.data.model.suggestions.Suggest;

public final class SuggestResultObserver implements Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public SuggestResultObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object suggestObj) {
        HomeFragment2 self = this.fragment;
        Suggest suggest = (Suggest) suggestObj;
        // A null value leaves the dialog open and shows nothing.
        if (suggest != null) {
            this.dialog.dismiss();
            ViewUtils.showToast(self.requireActivity(),self.requireActivity().getString(R.string.suggest_success));
        }
    }
}
