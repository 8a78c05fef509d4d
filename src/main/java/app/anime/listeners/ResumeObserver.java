/*
 * An observer that shows or hides three views on the details screen from an emitted Resume: the
 * resume progress bar, the remaining-time label and the resume layout. Progress is shown only when
 * the record has a media id and a position, the id matches the History's media id, and the device
 * id matches this device. Every other case, including a null Resume, resets the bar to 0 and hides
 * all three views.
 */
package app.anime.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.ads.ResumeHelpers;
import app.paging2.ViewUtils;

public final class ResumeObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object t) {

        final Resume resume = (Resume) t;
        
        final AnimeDetailsActivity mActivity = this.activity;
        final History mHistory = this.history;
        
        if (resume != null) {

            // Only show progress for this media when it was watched on this device
            if (resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(mHistory.mediaId) || !ViewUtils.getDeviceId(mActivity).equals(resume.getDeviceId())) {
                mActivity.binding.resumeProgressBar.setProgress(0);
                mActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                mActivity.binding.timeRemaining.setVisibility(View.GONE);
                mActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            }
            // Percent watched, truncated to int for the bar: position 1200 of duration 3000 gives
            // 40.0, so the progress is 40.
            double watchedPercent = (resume.getResumePosition() * 100.0) / resume.getDuration();
            mActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
            mActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            mActivity.binding.resumeProgressBar.setProgress((int) watchedPercent);
            // The remaining time is computed from the resume record and its duration, and the
            // label becomes visible only after its text is set.
            mActivity.binding.timeRemaining.setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration()), true));
            mActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
            return;
        }
        // A null Resume gets the same reset as a mismatched one above.
        mActivity.binding.resumeProgressBar.setProgress(0);
        mActivity.binding.resumeProgressBar.setVisibility(View.GONE);
        mActivity.binding.timeRemaining.setVisibility(View.GONE);
        mActivity.binding.resumeLayout.setVisibility(View.GONE);
    }
}
