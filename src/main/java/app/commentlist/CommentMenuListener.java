/*
 * Handles the comment menu: only the delete item is taken, and it opens a confirm dialog whose
 * listener performs the delete. If the adapter's click listener is a CommentsReloadListener, the
 * delete goes to a MultiActionHandler built from that listener's controller and the comment id.
 * Otherwise the adapter's repository deletes the comment with the session's access token and, on
 * success, tells the adapter's listener to reload.
 */
package app.commentlist;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.norvofen.R;

import app.comments.CommentsAdapter;
import app.model.comments.Comment;
import app.ui.listeners2.CommentsReloadListener;
import app.ui.listeners2.MultiActionHandler;
import dialogs.ConfirmDialog;

/**
 * The comment menu of a comments list (EpisodeActionClick): delete, once the user confirms. An
 * episode's comments on the series screen are deleted through MultiActionHandler; the other lists
 * delete through their repository and reload.
 */
public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final CommentsAdapter adapter;
    public final Comment comment;

    public CommentMenuListener(CommentsAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item returns false, leaving the click unconsumed.
        if (item.getItemId() != R.id.delete_menu) {
            return false;
        }
        ConfirmDialog.Listener listener;
        if (adapter.clickListener instanceof CommentsReloadListener) {
            listener = new MultiActionHandler(((CommentsReloadListener) adapter.clickListener).controller, comment.getId());
        } else {
            listener = () -> adapter.repository.deleteComment(comment.getId(),
                    adapter.authManager.getAuthInfo().getAccessToken())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // clickListener may be unset; the delete still stands and only the reload
                        // is skipped.
                        if (adapter.clickListener != null) {
                            adapter.clickListener.onAction();
                        }
                    }, error -> Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show());
        }
        // Nothing is deleted unless the user confirms; the chosen listener runs only from the
        // dialog.
        ConfirmDialog.show(adapter.context, adapter.context.getString(R.string.d2_delete_comment), listener);
        return true;
    }
}
