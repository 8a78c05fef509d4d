/*
 * An Observer that takes a HomeContent result and hands its comments, together with the
 * controller's context, token manager and repository, to the comments adapter. It then refreshes
 * the whole list.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import app.home2.HomeContent;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;

public final class ResultSubscriber implements Observer {
    public final CommentController fragment;

    public ResultSubscriber(CommentController commentController) {
        this.fragment = commentController;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        CommentController commentController = this.fragment;
        commentController.commentsAdapter.setComments(homeContent.getComments(), commentController.context, commentController.tokenManager, commentController.repository);
        // Every emission replaces the adapter's comments and reports a full data-set change. The
        // empty onError and onComplete bodies mean failures and completion change nothing.
        commentController.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
