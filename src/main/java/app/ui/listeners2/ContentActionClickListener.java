/*
 * Click listener whose int kind picks one of three actions and decides how target and data are
 * cast. Kind 0 shows a certification's name in a toast. Kind 1 checks the login rule and then
 * looks up a media item before handing the result to an observer. Any other kind either opens a
 * full-screen comments dialog on an anime details screen or, with no access token, shows a login
 * snackbar. The comments dialog's observer is bound to the activity's LiveData while the dialog is
 * open and removed again when it is dismissed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.certifications.Certification;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.anime.listeners.CommentsObserver;
import app.anime.listeners.ReloadCommentsCallback;
import app.details.DismissDetailsListener;
import app.downloads.dialogs.ActionClickListener;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.player.ui2.MediaAvailabilityObserver;
import app.player.ui2.MovieListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.comments.CommentsAdapter;
import io.reactivex.schedulers.Schedulers;

public final class ContentActionClickListener implements View.OnClickListener {
    private final int kind;
    /**
     * Cast per kind: kind 0 needs a SerieDetailsActivity, kind 1 a
     * MovieListAdapter.MovieViewHolder, and any other kind an AnimeDetailsActivity. A mismatch
     * throws ClassCastException on click.
     */
    private final Object target;
    private final Parcelable data;
    public ContentActionClickListener(Object o, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = o;
        this.data = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        Parcelable parcelable = this.data;
        switch (this.kind) {
            case 0:
                Toast.makeText(((SerieDetailsActivity) obj).getApplicationContext(), ((Certification) parcelable).getName(), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) obj;
                MovieListAdapter adapter = holder.owner;
                // Playback is refused only when the settings value is exactly 1 and there is no
                // access token. Any other login-required value lets the lookup go ahead even when
                // the user is signed out.
                if (adapter.adConfig.getSettings().getLoginRequired() == 1 && adapter.adCallbacks.getAuthInfo().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                Media movie = (Media) parcelable;
                String movieId = movie.getId();
                // The details lookup by media id runs on the io scheduler, and
                // MediaAvailabilityObserver receives the result on the main thread together with
                // the holder and the media.
                adapter.analytics.getAnimeDetails(movieId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaAvailabilityObserver(holder, movie));
                return;
            default:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) obj;
                if (activity.authManager.getAuthInfo().getAccessToken() != null) {
                    Media movie2 = (Media) parcelable;
                    String id = movie2.getId();
                    // A new CommentsAdapter replaces the activity's previous one on each click, so
                    // the reload callback set below is tied to this dialog's media id.
                    activity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = g0_2.c(dialog.getWindow(), 0);
                    h0_2.d(dialog, lp);
                    // The window fills the screen and is anchored at the bottom.
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
                    activity.commentsAdapter.clickListener = new ReloadCommentsCallback(activity, id);
                    TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton sendButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText commentText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout emptyState = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Integer.parseInt throws NumberFormatException if the media id is not a
                    // decimal integer, which happens before the dialog is shown.
                    activity.viewModel.loadComments(Integer.parseInt(id));
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, recyclerView, emptyState, textView, sendButton, commentText, id);
                    activity.viewModel.comments.observe(activity, commentsObserver);
                    // Removing the observer on dismiss stops later comment updates from reaching
                    // the views of a closed dialog. It also stops repeated clicks from piling new
                    // observers onto the same LiveData.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            activity.viewModel.comments.removeObserver(commentsObserver);
                        }
                    });
                    dialog.show();
                    // Attributes set after show() apply the full-screen size and bottom gravity
                    // prepared in lp. The second show and setAttributes pair below repeats this on
                    // the same window.
                    dialog.getWindow().setAttributes(lp);
                    View findViewById6 = dialog.findViewById(R.id.bt_close);
                    findViewById6.setOnClickListener(new DismissDetailsListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    return;
                }
                // Not signed in: show a login prompt in a snackbar
                Snackbar make = Snackbar.make(activity.binding.root, "", 0);
                // The snackbar made just above has duration 0, which is Snackbar.LENGTH_LONG. Its
                // empty text leaves the default message blank, and the inflated login layout
                // supplies the visible content.
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.snackbar_login, (ViewGroup) null);
                View view2 = make.getView();
                // The transparent background and zero padding leave the inserted layout to define
                // the look. Adding that layout at index 0 places it ahead of the snackbar's own
                // children.
                view2.setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view2;
                snackbarLayout.setPadding(0, 0, 0, 0);
                inflate.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(4, activity, make));
                snackbarLayout.addView(inflate, 0);
                make.show();
                return;
        }
    }
}
