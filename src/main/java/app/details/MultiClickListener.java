package app.details;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Kind 0: the send button of the movie comments dialog. A non-empty text is posted as a comment on
 * the movie, then the list is loaded again through a new CommentsObserver on the same views.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final Object owner;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;
    public final int kind;

    /** Kind 1 (D2): the VLC row of a series episode's player sheet (owner: StreamLinksCallback). */
    public java.util.ArrayList<app.sources.MediaSource2> links;
    public catalog.MediaItem2 media;
    public android.app.Dialog dialog;

    public MultiClickListener(Object owner, java.util.ArrayList<app.sources.MediaSource2> links,
            catalog.MediaItem2 media, android.app.Dialog dialog, int kind) {
        this(owner, (EditText) null, null, null, kind);
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    public MultiClickListener(Object owner, EditText input, String mediaId, RecyclerView list, int kind) {
        this.owner = owner;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The sheet's dialog was built on the episode list's context.
            app.paging2.ViewUtils.playInVlc(dialog.getContext(), links.get(0).url, media);
            dialog.hide();
            return;
        }
        if (kind != 0) {
            return;
        }
        CommentsObserver observer = (CommentsObserver) owner;
        MovieDetailsActivity activity = observer.activity;
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, R.string.comment_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.compositeDisposable.add(activity.apiRepository.apiService.addComment(text, mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    input.setText("");
                    activity.apiRepository.apiService
                            .getComments(Integer.parseInt(mediaId), activity.userManager.getAuthInfo().getAccessToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentsObserver(activity, observer.container, observer.commentCount,
                                    observer.sendButton, input, mediaId, list));
                }, error -> Timber.e(error, "Comment not sent")));
    }
}
