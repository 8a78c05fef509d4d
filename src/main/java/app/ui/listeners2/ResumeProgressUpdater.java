/*
 * Observes a LiveData Resume for one episode and mirrors it on the item binding. A record whose
 * media id matches the episode id, and whose device id matches this device, shows a percentage bar
 * and the remaining time. A null or non-matching record zeroes the bar and hides it along with the
 * duration text.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import app.databinding.BaseItemBinding;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class ResumeProgressUpdater implements Observer {

    public final CommentController.CommentClickHandler holder;
    public final MediaItem2 episode;

    public ResumeProgressUpdater(CommentController.CommentClickHandler fragmentHolder, MediaItem2 item) {
        this.holder = fragmentHolder;
        this.episode = item;
    }

    @Override
    public final void onChanged(Object o) {
        final Resume x = (Resume) o;


        final BaseItemBinding binding = this.holder.binding;
        if (x != null) {
            // All four conditions must hold. The null checks on media id and position guard the
            // equals call and the later arithmetic on the position.
            if (x.getMediaId() != null && x.getResumePosition() != null
                    && x.getMediaId().equals(String.valueOf(this.episode.getId()))
                    && ViewUtils.getDeviceId(this.holder.controller.context).equals(x.getDeviceId())) {
                // Calculate Resume Progress
                double calc = ((double) x.getResumePosition() * 100) / x.getDuration();
                binding.progressBar.setVisibility(View.VISIBLE);
                // The position times 100 is divided as a double, then truncated to int. For
                // example, 900 of 1200 gives 75.0 and a progress of 75, and 1199 of 1200 gives 99.
                binding.progressBar.setProgress((int) calc);
                final String durationString = ViewUtils.formatTime(ResumeHelpers.remainingTime(x, x.getDuration()), true);
                binding.durationText.setText(durationString);
                binding.durationText.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.durationText.setVisibility(View.GONE);
            }
        } else {
            // The null branch repeats the reset so that a recycled item does not keep an earlier
            // episode's progress.
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
        }
    }
}
