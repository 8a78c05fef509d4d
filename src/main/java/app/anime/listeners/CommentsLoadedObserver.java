/*
 * Refreshes the episode list's comment section when a comment fetch emits: the returned comments
 * go to the shared comments adapter together with the adapter's context, authManager and
 * repository, followed by a full notifyDataSetChanged. It neither attaches the adapter to a
 * recycler nor touches an empty view or count, so the redraw only shows where the adapter is
 * already attached. Errors are ignored.
 */
package app.anime.listeners;

import android.annotation.SuppressLint;
import android.content.Context;

import app.comments.CommentsAdapter;
import app.home2.HomeContent;
import app.model.comments.Comment;
import repository.ApiRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadedObserver implements io.reactivex.Observer {

    public final EpisodeListAdapter.CommentsController host;

    public CommentsLoadedObserver(EpisodeListAdapter.CommentsController commentsController) {
        this.host = commentsController;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(Object obj) {

        HomeContent home = (HomeContent) obj;
        CommentsAdapter commentsAdapter = host.adapter.commentsAdapter;
        List<Comment> comments = home.getComments();
        Context context = host.adapter.context;
        managers.AdsSession intValue = host.adapter.authManager;
        ApiRepository dataManager = host.adapter.repository;
        commentsAdapter.setComments(comments, context, intValue, dataManager);

        host.adapter.commentsAdapter.notifyDataSetChanged();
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
}
