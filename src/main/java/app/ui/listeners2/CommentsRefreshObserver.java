/*
 * Applies a refreshed comment list after a comment is submitted. It reaches the controller through
 * the submit observer's commentsHost and loads the new comments into the shared adapter. It then
 * scrolls the submit observer's recycler to the last item and notifies the adapter. Other
 * callbacks do nothing.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeContent;

import org.jetbrains.annotations.NotNull;

public final class CommentsRefreshObserver implements io.reactivex.Observer {

    public final CommentSubmitObserver host;

    public CommentsRefreshObserver(CommentSubmitObserver owner) {
        this.host = owner;
    }

    @Override // pq.j_2
    public final void onNext(Object obj) {
        HomeContent response = (HomeContent) obj;

        CommentController presenter = host.commentsHost.presenter;


        presenter.commentsAdapter.setComments(response.getComments(), presenter.context, presenter.adsSession, presenter.repository);
        RecyclerView recycler = host.recycler;
        // Throws NullPointerException if the recycler has no adapter, before the scroll is
        // attempted.
        recycler.getAdapter().getClass();
        // With n items the target is index n-1, the newest entry. For example, five comments
        // scroll to position 4.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount()-1);
        presenter.commentsAdapter.notifyDataSetChanged();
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
