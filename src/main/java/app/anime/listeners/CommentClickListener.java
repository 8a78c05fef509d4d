/*
 * One click handler with two behaviours, chosen by the constructor that was used. Mode 0 posts the
 * typed comment through the API on the io scheduler and delivers the result on the main thread to
 * CommentAddedObserver, or prompts when the box is empty; mode 1 starts playback through
 * ViewUtils.playInMxPlayer and hides the dialog.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import catalog.MediaItem2;
import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class CommentClickListener implements View.OnClickListener {

    public final KeyEvent.Callback view;
    public final Object target;
    public final String commentId;
    public final Object activityOrHost;
    /**
     * Set only by the constructors, to 0 or 1; it decides how the Object fields are cast in
     * onClick.
     */
    public final int mode;

    public CommentClickListener(
            AnimeDetailsActivity activityOrHost,
            EditText target,
            String commentId,
            RecyclerView view) {

        this.mode = 0;
        this.activityOrHost = activityOrHost;
        this.target = target;
        this.commentId = commentId;
        this.view = view;
    }

    public CommentClickListener(
            EpisodeListAdapter.CommentsController host,
            String commentId,
            MediaItem2 item,
            Dialog dialog) {

        this.mode = 1;
        this.activityOrHost = host;
        this.commentId = commentId;
        this.target = item;
        this.view = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Any mode other than 0 falls into the default branch, which expects the mode-1 field
        // types.
        switch (mode) {

            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) activityOrHost;
                EditText comment = (EditText) target;
                RecyclerView recyclerView = (RecyclerView) this.view;

                // Empty text skips the network call and shows the type_comment prompt;
                // whitespace-only text is not empty and is sent.
                if (!TextUtils.isEmpty(comment.getText().toString())) {
                    // The observer updates views, so the result is observed on the Android main
                    // thread while the request runs on io.
                    activity.apiRepository.apiService.addComment(comment.getText().toString(), commentId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentAddedObserver(activity, comment, commentId, recyclerView));
                } else {
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
            }

            default: {
                EpisodeListAdapter.CommentsController host =
                        (EpisodeListAdapter.CommentsController) activityOrHost;

                MediaItem2 item = (MediaItem2) target;
                Dialog dialog = (Dialog) this.view;

                ViewUtils.playInMxPlayer(host.adapter.context, commentId, item);
                dialog.hide();
                break;
            }
        }
    }

}
