package app.ui.listeners2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of deleting one of the user's comments on an episode: the comments list is told to
 * reload (its listener fetches the episode's comments again).
 */
public final class DeleteObserver implements Observer<Object> {

    public final CommentController controller;

    public DeleteObserver(CommentController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object result) {
        Toast.makeText(controller.context, "Comment deleted", Toast.LENGTH_SHORT).show();
        if (controller.commentsAdapter != null && controller.commentsAdapter.clickListener != null) {
            controller.commentsAdapter.clickListener.onAction();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(controller.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
