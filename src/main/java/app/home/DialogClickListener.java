/*
 * Handles a dialog button in one of two modes, chosen by the constructor's mode. Mode 0 sends the
 * EditText's text as a suggestion through the home fragment's view model. It then watches the
 * suggestion result so that a SuggestSuccessObserver can close the dialog. Any other mode plays
 * the chosen latest episode through the episode adapter and hides the dialog.
 */
package app.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.playback3.EpisodeAdapter;
import app.playback3.StreamSourceSelector;

import com.norvofen.data.model.episode.LatestEpisodes;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 submits a suggestion; any other value takes the episode branch.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Dialog dialog;

    public DialogClickListener(Object target, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0 -> {
                HomeFragment2 self = (HomeFragment2) this.target;
                EditText editText = (EditText) this.payload;
                Dialog dialog = this.dialog;
                Editable text = editText.getText();
                // When the text is null, nothing is sent and the dialog stays open.
                if (text != null) {
                    String userFullName = self.authProvider.getUserInfo().getName();
                    String userName = self.authProvider.getUserInfo().getName();
                    // Sign the suggestion with the full name, else the username, else a generic name
                    if (!TextUtils.isEmpty(userFullName)) {
                        self.homeViewModel.sendSuggestion(userFullName, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(userName)) {
                        self.homeViewModel.sendSuggestion(userName, editText.getText().toString());
                    } else {
                        self.homeViewModel.sendSuggestion("User", editText.getText().toString());
                    }

                    // Observers left from earlier clicks are removed first. Repeated submits then
                    // keep one observer rather than one per click, so the success toast is not
                    // shown several times.
                    self.homeViewModel.suggestResult.removeObservers(self.requireActivity());
                    self.homeViewModel.suggestResult.observe(
                            self.requireActivity(),
                            new SuggestSuccessObserver(self, dialog)
                    );
                }
            }

            default -> {
                StreamSourceSelector fragment = (StreamSourceSelector) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialogX = this.dialog;
                String episodeName = latestEpisodes.getEpisodeName();
                EpisodeAdapter.EpisodeViewHolder.playEpisode(fragment.host, latestEpisodes, episodeName);
                // hide, unlike dismiss, keeps the dialog object so it can be shown again.
                dialogX.hide();
            }
        }
    }
}
