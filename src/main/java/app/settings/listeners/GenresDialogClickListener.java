/*
 * Click listener with two modes that reuse the same three fields for different types. Mode 0
 * passes a user-auth result to the settings activity's handler and closes a dialog. Any other mode
 * opens a full-screen dialog listing the streaming titles of one genre in one language, fed by
 * paged LiveData that the adapter's selected language drives.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.data.model.languages.Languages;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.settings.SettingsActivity;

import adapters.GenresAdapter;
import app.genres.GenresPagedListObserver;
import app.details.CloseDialogListener;
import app.paging.StreamingGenresPagedListProvider;

public final class GenresDialogClickListener implements View.OnClickListener {

    public final int mode; // selects the action performed in onClick
    /**
     * Mode 0 expects a SettingsDialogListener here; other modes expect a GenresAdapter.ViewHolder.
     */
    public final Object target;
    /**
     * Holds a UserAuthInfo in mode 0 and the dialog's title String otherwise.
     */
    public final Object title;
    /**
     * Holds the Dialog to close in mode 0 and, otherwise, the Languages entry whose id filters the
     * list.
     */
    public final Object languages;

    public GenresDialogClickListener(Object target, Object title, Object languages, int mode) {
        this.target = target;
        this.title = title;
        this.languages = languages;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                SettingsActivity.handleUserAuth(((SettingsDialogListener) target).activity, (UserAuthInfo) title, true);
                ((Dialog) languages).dismiss();
            }
            default -> {
                GenresAdapter.ViewHolder holder = (GenresAdapter.ViewHolder) target;
                final GenresAdapter adapter = holder.outer;
                final Dialog outerDialog = new Dialog(adapter.context);
                final WindowManager.LayoutParams params = g0_2.c(fv_2.d(outerDialog, 1, R.layout.dialog_movies_by_genres,
                        false), 0);
                h0_2.d(outerDialog, params);
                // Bottom gravity with both dimensions set to MATCH_PARENT makes the dialog fill
                // the screen.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final RecyclerView rv = outerDialog.findViewById(R.id.rv_movies_genres);
                TextView outerTitle = outerDialog.findViewById(R.id.movietitle);

                outerTitle.setText((String) this.title);

                // Example: a Languages entry with id 5 sets the selected language to the string
                // "5", which switchMap turns into a new paged list.
                adapter.selectedLanguage.setValue(String.valueOf(((Languages) languages).getId()));
                // The language id written above feeds this transformed LiveData, and the activity
                // is the lifecycle owner; the observer is removed when the dialog is dismissed.
                final var pagedList = Transformations.switchMap(adapter.selectedLanguage, new StreamingGenresPagedListProvider(adapter, 1));
                final GenresPagedListObserver pagedListObserver = new GenresPagedListObserver(holder, rv);
                // The adapter's context is cast to BaseActivity so it can serve as the lifecycle
                // owner, so the adapter must have been built with such an activity.
                pagedList.observe(((BaseActivity) adapter.context), pagedListObserver);
                outerDialog.setOnDismissListener(d -> pagedList.removeObserver(pagedListObserver));
                outerDialog.show();
                outerDialog.getWindow().setAttributes(params);
                View close = outerDialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new CloseDialogListener(outerDialog, 2));
                outerDialog.show();
                outerDialog.getWindow().setAttributes(params);
            }
        }
    }
}
