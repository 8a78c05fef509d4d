/*
 * When CommentsAdapter reports an action, reloads the comments for the stored id through the
 * activity's view model and observes the result with a ValueObserver tied to this callback.
 */
package app.anime.listeners;

import app.comments.CommentsAdapter;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class ReloadCommentsCallback implements CommentsAdapter.Listener {

    public final AnimeDetailsActivity activity;

    public final String commentId;

    public ReloadCommentsCallback(AnimeDetailsActivity activity, String commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public final void onAction() {
        // commentId must parse as an int.
        activity.viewModel.loadComments(Integer.parseInt(commentId));
        activity.viewModel.comments.observe(activity, new com.paypal.pyplcheckout.ui.feature.home.customviews.ValueObserver(this, 4));
    }
}
