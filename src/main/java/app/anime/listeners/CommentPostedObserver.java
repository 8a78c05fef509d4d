/*
 * Receives the refreshed comment list that CommentSubmitObserver requests after a post, reaching
 * the adapter and recycler back through that observer's parent chain. onNext replaces the comments
 * adapter's data, scrolls to the last row and forces a full redraw; errors and completion are
 * ignored.
 */
package app.anime.listeners;

import android.content.Context;

import app.comments.CommentsAdapter;
import app.home2.HomeContent;
import app.model.comments.Comment;
import repository.ApiRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentPostedObserver implements io.reactivex.Observer {

    public final CommentSubmitObserver holder;


    public CommentPostedObserver(CommentSubmitObserver commentSubmitObserver) {
        this.holder = commentSubmitObserver;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {

        HomeContent home = (HomeContent) obj;
        CommentsAdapter commentsAdapter = holder.parent.host.adapter.commentsAdapter;
        List<Comment> comments = home.getComments();
        EpisodeListAdapter adapter = holder.parent.host.adapter;
        Context context = adapter.context;
        managers.AdsSession intValue = adapter.authManager;
        ApiRepository dataManager = adapter.repository;
        commentsAdapter.setComments(comments, context, intValue, dataManager);

        // Position is item count minus one, e.g. 5 rows scroll to index 4; the count is read after
        // setComments, so it reflects the new list.
        holder.recycler.scrollToPosition(holder.recycler.getAdapter().getItemCount() - 1);
        holder.parent.host.adapter.commentsAdapter.notifyDataSetChanged();
    }
}
