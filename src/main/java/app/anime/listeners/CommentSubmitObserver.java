/*
 * Second step of posting a comment from the episode list: once the post succeeds it confirms with
 * a toast, clears the input, then fetches the comments for commentId with the current access token
 * and passes the result to CommentPostedObserver, which works through this observer's parent and
 * recycler. Errors from the post are ignored.
 */
package app.anime.listeners;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitObserver implements io.reactivex.Observer {

    public final CommentsBinder parent;
    public final EditText input;
    public final RecyclerView recycler;

    public final Integer commentId;

    public CommentSubmitObserver(CommentsBinder commentsBinder, EditText editText, Integer commentId, RecyclerView recyclerView) {
        this.parent = commentsBinder;
        this.input = editText;
        this.commentId = commentId;
        this.recycler = recyclerView;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {


        CommentsBinder binder = parent;
        EpisodeListAdapter adapter = binder.host.adapter;
        Context context = adapter.context;
        Toast.makeText(context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        EpisodeListAdapter.CommentsController host = binder.host;

        // The fetch runs on the io scheduler and is delivered on the main thread, where
        // CommentPostedObserver touches the recycler and adapter.
        host.adapter.repository.apiService.getComments(commentId, host.adapter.tokenManager.getAuthInfo().getAccessToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentPostedObserver(this));
    }
}
