/*
 * LiveData observer that draws resume progress on a series episode row from a stored Resume
 * record. Progress shows only when the record belongs to this episode and to this device; any
 * other record, or none, hides the bar and the time label.
 */
package app.player.ui2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import app.databinding.EpisodeItemBindingBase;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class ResumeProgressObserver implements Observer {
    public final SerieDetailsPresenter.SerieViewHolder owner;

    public final MediaItem2 episode;

    public ResumeProgressObserver(SerieDetailsPresenter.SerieViewHolder owner, MediaItem2 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object object) {
        Resume resume = (Resume) object;
        EpisodeItemBindingBase episodeItemBinding = owner.binding;

        if (resume != null) {
            // The media id is compared as text with the episode id, and the device id with this
            // device's, so another episode's or device's position never lands on this row.
            if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId()
                    .equals(String.valueOf(episode.getId()))
                    && ViewUtils.getDeviceId(owner.presenter.context).equals(resume.getDeviceId())) {
                int duration = resume.getDuration();
                int position = resume.getResumePosition();
                // For example, position 1200 of duration 2400 gives 50.0. A duration of 0 makes
                // the double division Infinity, or NaN when position is also 0, which the int cast
                // turns into Integer.MAX_VALUE or 0.
                double percentage = 100.0 * position / duration;
                episodeItemBinding.resumeProgressBar.setVisibility(View.VISIBLE);
                episodeItemBinding.resumeProgressBar.setProgress((int) percentage);
                String label = ViewUtils.formatTime(ResumeHelpers.remainingTime(resume,
                        resume.getDuration()), true);
                episodeItemBinding.timeRemaining.setText(label);
                episodeItemBinding.timeRemaining.setVisibility(View.VISIBLE);
            } else {
                // Progress is reset as well as hidden because row views are reused.
                episodeItemBinding.resumeProgressBar.setProgress(0);
                episodeItemBinding.resumeProgressBar.setVisibility(View.GONE);
                episodeItemBinding.timeRemaining.setVisibility(View.GONE);

            }
        } else {
            episodeItemBinding.resumeProgressBar.setProgress(0);
            episodeItemBinding.resumeProgressBar.setVisibility(View.GONE);
            episodeItemBinding.timeRemaining.setVisibility(View.GONE);
        }
    }
}
