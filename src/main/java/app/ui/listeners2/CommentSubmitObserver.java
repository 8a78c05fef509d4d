/*
 * Handles the result of posting a comment. For each emitted Comment it shows a success toast,
 * clears the input field, and fetches the episode's comments again through the repository's API
 * service. The new list goes to a CommentsRefreshObserver built from this observer. The context,
 * repository and settings are read from the CommentsLoadObserver that created it.
 * CommentsRefreshObserver later reads this observer's commentsHost and recycler fields, so both
 * must be set. Completion, subscription and errors produce no action.
 */
package app.ui.listeners2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.comments.Comment;
import repository.ApiRepository;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitObserver implements io.reactivex.Observer {

    public final CommentsLoadObserver commentsHost;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView recycler;

    public CommentSubmitObserver(CommentsLoadObserver owner, EditText editText, Integer episodeId, RecyclerView recyclerView) {
        this.commentsHost = owner;
        this.input = editText;
       this.episodeId = episodeId;
        this.recycler = recyclerView;
    }

    @Override // pq.j_2
    public final void onNext(Object obj) {
        Comment comment = (Comment) obj;
        CommentsLoadObserver presenter = this.commentsHost;
        Toast.makeText(presenter.presenter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();

        input.setText("");
        

        ApiRepository repo = presenter.presenter.repository;
        // Unboxing the Integer throws NullPointerException if episodeId is null, before any
        // request is made.
        int id = episodeId;

        String apiKey = presenter.presenter.settings.getSettings().apiKey;
        // The fetch runs on the IO scheduler and delivers on the main thread, because the refresh
        // observer touches the RecyclerView and adapter.
        repo.apiService.getComments(id, apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentsRefreshObserver(this));
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override // pq.j_2
    public final void onError(Throwable th) {
    }
}
