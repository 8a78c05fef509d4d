/*
 * Observes the comments LiveData. On each change it gives the new comments to the activity's
 * adapter, scrolls the list, reattaches the adapter and forces a full redraw.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeContent;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class CommentsObserver implements Observer<HomeContent> {
    public final CommentSendCallback callback;
    public final RecyclerView recyclerView;

    public CommentsObserver(CommentSendCallback callback, RecyclerView recyclerView) {
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(HomeContent content) {
        SerieDetailsActivity activity = callback.activity;
        activity.commentsAdapter.setComments(content.getComments(), activity, activity.authManager, activity.mediaRepository);
        RecyclerView recyclerView = this.recyclerView;
        // This reads the adapter already attached, so the list must have one. The target is the
        // last index, for example 9 for ten items, and -1 when the list is empty.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }
}
