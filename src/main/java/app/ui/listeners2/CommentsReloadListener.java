package app.ui.listeners2;

import app.comments.CommentsAdapter;

/**
 * Told by an episode's comments list when it changed on the server (a comment was deleted): the
 * episode's comments are fetched again and ResultSubscriber refills the list.
 */
public final class CommentsReloadListener implements CommentsAdapter.Listener {

    public final CommentController controller;
    public final Integer episodeId;

    public CommentsReloadListener(CommentController controller, Integer episodeId) {
        this.controller = controller;
        this.episodeId = episodeId;
    }

    @Override
    public void onAction() {
        controller.repository.apiService.getComments(episodeId, controller.settings.getSettings().getApiKey())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(controller));
    }
}
