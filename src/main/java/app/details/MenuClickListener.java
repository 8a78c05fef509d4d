/*
 * Click handler whose action code decides how its target is cast and used. The target is typed
 * View.OnCreateContextMenuListener, so an activity, a dialog or a fragment fits. Codes 0 to 3
 * click the movie play button, dismiss a dialog, open a clear-list confirmation in settings, or
 * show an AddDownloadDialog. Any other code opens the new-releases list from HomeFragment2.
 */
package app.details;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.h0_2;

import downloads.AddDownloadDialog;
import app.favorites.FavoritesClickListener;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.paging2.ViewUtils;
import app.settings.listeners.DialogDismissListener2;

import com.norvofen.R;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class MenuClickListener implements View.OnClickListener{
    public final View.OnCreateContextMenuListener target;
    public final int action;

    public MenuClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = ((MovieDetailsActivity) target);
                // performClick runs the play button's own listener, so every check that listener
                // applies also applies to this click.
                movieDetailsActivity.binding.playButton.performClick();
                break;

            case 1:
                int i = StreamingetailsActivity.defaultValue;
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;

            case 2:
                int defaultValue = SettingsActivity.defaultValue;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Builds a cancelable, wrap-content confirmation dialog on a transparent window
                // background. bt_getcode hands the activity and dialog to FavoritesClickListener
                // action 1, and bt_close dismisses the dialog.
                Dialog newDialog = new Dialog(settingsActivity);
                newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                newDialog.setContentView(R.layout.clear_mylist);
                newDialog.setCancelable(true);
                Window window = newDialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before any styling is
                // applied.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                h0_2.d(newDialog, layoutParams);
                // The dialog takes the size of its layout.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                View clearButton = newDialog.findViewById(R.id.bt_getcode);
                clearButton.setOnClickListener(new FavoritesClickListener(1, settingsActivity, newDialog));
                newDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(newDialog, 0));
                newDialog.show();
                newDialog.getWindow().setAttributes(layoutParams);
                break;

            case 3:
                AddDownloadDialog dialogUrl = (AddDownloadDialog) target;
                dialogUrl.showDialog("url_clipboard_dialog");
                break;

            default:
                PagedList.Config aConfig = HomeFragment2.DEFAULT_CONFIG;
                HomeFragment2 frag = (HomeFragment2) target;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The list opens with key "new", the localized new-releases title, and the
                // fragment's data source and repository.
                ViewUtils.openMediaList(frag.requireActivity(), "new", frag.requireActivity().getString(R.string.new_releases), frag.dataSource, frag.appRepository);
                break;
        }
    }
}
