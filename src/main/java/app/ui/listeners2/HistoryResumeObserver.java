/*
 * Lifecycle observer that casts each emitted value to Resume. It passes that Resume, with the
 * History fixed at construction, to SerieDetailsActivity.onResumeLoaded.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class HistoryResumeObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public HistoryResumeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override 
    public final void onChanged(Object value) {
        // A value that is not a Resume fails this cast, and a null passes through as a null
        // resume.
        Resume resume = (Resume) value;
        this.activity.onResumeLoaded(this.history, resume);
    }
}
