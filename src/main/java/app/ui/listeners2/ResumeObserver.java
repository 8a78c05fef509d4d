package app.ui.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.listeners.CommentAddedObserver;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import app.home2.HomeContent;

/**
 * In mode 0 a loaded Resume goes to a SerieDetailsActivity. Any other mode fills the anime comments
 * list from a HomeContent.
 */
public final class ResumeObserver implements Observer {
    public final Object history;
    public final int mode;
    public final Object target;

    public ResumeObserver(int i, Object target, Object history) {
        this.mode = i;
        this.target = target;
        this.history = history;
    }

    @Override 
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Resume resume = (Resume) value;
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                activity.onResumeLoaded((History) this.history, resume);
                return;
            default:
                // Here "history" holds the RecyclerView that shows the anime comments
                HomeContent response = (HomeContent) value;
                CommentAddedObserver callback = (CommentAddedObserver) this.target;
                AnimeDetailsActivity animeDetailsActivity = callback.activity;
                animeDetailsActivity.commentsAdapter.setComments(response.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.apiRepository);
                RecyclerView recyclerView = (RecyclerView) this.history;
                // This runs before setAdapter, so it reads the adapter already attached to the
                // view, which must not be null.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(callback.activity.commentsAdapter);
                // A full refresh after setComments. No finer change events are sent.
                callback.activity.commentsAdapter.notifyDataSetChanged();
                return;
        }
    }
}
