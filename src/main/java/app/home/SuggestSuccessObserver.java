/*
 * Observes the suggestion result that DialogClickListener registers. A non-null Suggest closes the
 * dialog it was given and shows the success string as a toast.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.data.model.suggestions.Suggest;

public final class SuggestSuccessObserver implements Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public SuggestSuccessObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object suggest) {
        HomeFragment2 self = this.fragment;
        Suggest suggestObj = (Suggest) suggest;

        // requireActivity throws if the fragment is no longer attached when the result arrives.
        if (suggestObj != null) {
            this.dialog.dismiss();
            ViewUtils.showToast(self.requireActivity(), self.requireActivity().getString(R.string.suggest_success));
        }
    }
}
