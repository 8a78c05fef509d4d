/*
 * Uses one click listener for several screens, choosing the action from the mode given at
 * construction and casting target to the type that mode expects. Modes 0 and 1 trigger back
 * navigation on the episode details or settings activity. Mode 2 cancels a pending task and closes
 * a download dialog, and mode 3 opens the recommended media list. Any other value forwards the
 * click to an entry view holder's action view.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.paging.PagedList;
import com.norvofen.R;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import results.AuthResult;
import downloads.AddDownloadDialog;
import app.paging2.ViewUtils;
import app.home.HomeFragment2;
import xh.EntryAdapter;

public final class BackClickListener implements View.OnClickListener {

    /**
     * The target must match the mode: 0 EpisodeDetailsActivity, 1 SettingsActivity, 2
     * AddDownloadDialog, 3 HomeFragment2, any other value EntryAdapter.EntryViewHolder; a mismatch
     * throws ClassCastException in onClick.
     */
    public final int mode;
    public final Object target;

    public BackClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int requestCode = EpisodeDetailsActivity.counter;
                ((EpisodeDetailsActivity) this.target).onBackPressed();
                return;
            case 1:
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;
                ((SettingsActivity) this.target).onBackPressed();
                return;
            case 2:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
                new Intent();
                AuthResult.AuthResultCode authResultCode = AuthResult.AuthResultCode.OK;
                AsyncTask asyncTask = addDownloadDialog.viewModel.task;
                // Cancelling with true interrupts the task if it is already running; a null task
                // means nothing is pending, and only the dismiss runs.
                if (asyncTask != null) {
                    asyncTask.cancel(true);
                }
                addDownloadDialog.dialog.dismiss();
                return;
            case 3:
                PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                // The list is keyed "recommended" with a localized title and reuses the fragment's
                // dataSource and appRepository.
                ViewUtils.openMediaList(homeFragment2.requireActivity(), "recommended",
                 homeFragment2.requireActivity().getString(R.string.recommended_for_you),
                  homeFragment2.dataSource, homeFragment2.appRepository);
                return;

            default:
                ((EntryAdapter.EntryViewHolder) this.target).actionView.performClick();
                return;
        }
    }
}
