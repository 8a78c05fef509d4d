/*
 * Submits the dialog's text as a suggestion, signed with the user's name, or with "User" when the
 * name is empty. It then gives the dialog to a SuggestResultObserver, which closes the dialog on
 * success.
 */
package app.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class SuggestionSubmitListener implements View.OnClickListener {
    public final HomeFragment2 host;
    public final EditText input;
    public final Dialog dialog;

    public SuggestionSubmitListener(HomeFragment2 host, EditText input, Dialog dialog) {
        this.host = host;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment2 self = this.host;
        EditText editText = this.input;
        Dialog dialog = this.dialog;

        Editable text = editText.getText();

        // Null text ends the click without sending anything, so the dialog stays open.
        if (text == null) {
            return;
        }

        String userFullName = self.authProvider.getUserInfo().getName();

        if (!TextUtils.isEmpty(userFullName)) {
            self.homeViewModel.sendSuggestion(userFullName, editText.getText().toString());
        } else {
            self.homeViewModel.sendSuggestion("User", editText.getText().toString());
        }

        // Clearing every observer tied to the activity before observing again leaves one
        // SuggestResultObserver per submit, holding the current dialog.
        self.homeViewModel.suggestResult.removeObservers(self.requireActivity());
        self.homeViewModel.suggestResult.observe(
                self.requireActivity(),
                new SuggestResultObserver(self, dialog)
        );
    }
}
