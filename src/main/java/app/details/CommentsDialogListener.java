/*
 * Opens the comments dialog for a movie when the user has an access token, and otherwise shows a
 * login prompt in a snackbar. When opening, it puts a fresh `CommentsAdapter` on the activity and
 * builds a full-screen dialog from `dialog_comments`. It then requests the comments for the
 * numeric media id on the IO scheduler and handles the result on the main thread in a
 * `CommentsObserver`, which is given the dialog's views to fill. The snackbar's login button hands
 * off to `LoginSnackbarListener` with kind 0.
 */
package app.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.comments.CommentsAdapter;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CommentsDialogListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public CommentsDialogListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        if (activity.userManager.getAuthInfo().getAccessToken() != null) {
            String id = media.getId();
            // A new adapter is created on every open and stored on the activity, so the activity's
            // field always points to the adapter of the most recent dialog.
            activity.userProfile = new CommentsAdapter();
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_comments);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            // These size and gravity values take effect only when `setAttributes` is called after
            // `show()` below.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
            recyclerView.setNestedScrollingEnabled(false);
            // Orientation 1 is `VERTICAL`, and the final `false` keeps the list in normal
            // top-to-bottom order.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
            recyclerView.setAdapter(activity.userProfile);
            TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
            FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
            EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
            ApiRepository apiRepository = activity.apiRepository;
            // The media id is a string, so a non-numeric id throws `NumberFormatException` here,
            // before the dialog is shown.
            int parseInt = Integer.parseInt(id);
            // The request runs on the IO scheduler and is observed on the main thread, so
            // `CommentsObserver` can touch the dialog's views directly.
            apiRepository.apiService.getComments(parseInt, activity.userManager.getAuthInfo().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver(activity, linearLayout, textView, floatingActionButton, editText, id, recyclerView));
            activity.userProfile.clickListener = new CallbackAdapter(0);
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Snackbar duration 0 is `LENGTH_LONG` (`LENGTH_SHORT` is -1). The text is empty because
        // the content comes from the inflated login view.
        Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", 0);
        View loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
        View snackbarView = snackbar.getView();
        // A transparent background and zero padding let the inflated `snackbar_login` view, added
        // at index 0, fill the snackbar.
        snackbarView.setBackgroundColor(0);
        ((Snackbar.SnackbarLayout) snackbarView).setPadding(0, 0, 0, 0);
        loginView.findViewById(R.id.tv_undo).setOnClickListener(new LoginSnackbarListener(0, activity, snackbar));
        ((Snackbar.SnackbarLayout) snackbar.getView()).addView(loginView, 0);
        snackbar.show();
    }
}
