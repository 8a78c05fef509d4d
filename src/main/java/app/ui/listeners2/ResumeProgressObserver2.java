/*
 * A LiveData observer that shows how far one episode was watched on this device. For a matching
 * Resume it fills the item's progress bar with a percentage and shows the remaining-time text.
 * Otherwise it resets the bar to 0 and hides both views. The holder supplies the item binding and,
 * through its controller, the context used to read the device id.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import app.databinding.BaseItemBinding;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class ResumeProgressObserver2 implements Observer {

    public final CommentController.CommentClickHandler holder;
    public final MediaItem2 episode;

    public ResumeProgressObserver2(CommentController.CommentClickHandler fragmentHolder, MediaItem2 item) {
        this.holder = fragmentHolder;
        this.episode = item;
    }

    @Override
    public final void onChanged(Object o) {
        final Resume x = (Resume) o;


        final BaseItemBinding binding = this.holder.binding;
        if (x != null) {
            // The null checks run first, so equals is never called on a null media id. A null
            // device id in the Resume just fails the last comparison.
            if (x.getMediaId() != null && x.getResumePosition() != null
                    && x.getMediaId().equals(String.valueOf(this.episode.getId()))
                    && ViewUtils.getDeviceId(this.holder.controller.context).equals(x.getDeviceId())) {
                // Calculate Resume Progress
                double calc = ((double) x.getResumePosition() * 100) / x.getDuration();
                binding.progressBar.setVisibility(View.VISIBLE);
                // The position is widened to double before multiplying. For example, 1800 of 3600
                // gives 50.0 and a progress of 50; the cast truncates, so 1799 gives 49.
                binding.progressBar.setProgress((int) calc);
                final String format = ViewUtils.formatTime(ResumeHelpers.remainingTime(x, x.getDuration()), true);
                binding.durationText.setText(format);
                binding.durationText.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.durationText.setVisibility(View.GONE);
            }
        } else {
            // A null Resume resets and hides the views exactly like a non-matching one.
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
        }
    }
}
