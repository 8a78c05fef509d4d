/*
 * Observes the latest History for the shown title and updates the history bar on the details
 * screen. A non-null entry shows the bar and its title, loads the saved resume position and wires
 * the play button. A null entry hides the bar. The resume source depends on a setting: either a
 * local DAO observed with the activity's lifecycle, or a repository call run on the io scheduler
 * and delivered on the main thread.
 */
package app.anime.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.listeners2.AdClickHandler;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class HistoryObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public HistoryObserver(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unchecked cast: the observed data must emit History objects or null.
        final History history = (History) obj;
        if (history != null)
        {
            activity.binding.historyLayout.setVisibility(View.VISIBLE);
            activity.binding.historyTitle.setText(history.getTitle());
            // Resume position comes from the local store or from the server
            if(activity.settings.getSettings().getResumeOffline()==1)
            {
                // mediaId is parsed as an int here, so a non-numeric id throws
                // NumberFormatException. ResumeObserver is registered with the activity as
                // lifecycle owner.
                activity.viewModel.resumeDao.getResumeByMedia(Integer.parseInt(history.mediaId)).observe(activity,new ResumeObserver(activity,history));
            }
            else
            {
                // The fetch runs off the main thread, and ResumeSubscriber receives the result on
                // the main thread, where it may touch views.
                activity.viewModel.repository.fetchResume(String.valueOf(history.mediaId),activity.settings.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.ResumeSubscriber(activity,history));
            }
            // Set again on each non-null emission, replacing the previous listener with one bound
            // to the newest history; action code 1.
            activity.binding.historyPlay.setOnClickListener(new AdClickHandler(activity, media, history, 1));
        }
        else {
            activity.binding.historyLayout.setVisibility(View.GONE);
        }
    }
}
