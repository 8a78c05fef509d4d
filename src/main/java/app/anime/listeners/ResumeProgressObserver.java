/*
 * Updates one episode row whenever its saved Resume changes. If the resume matches this item and
 * this device, the row shows a progress bar at the percentage watched, the remaining time and the
 * resume and continue layouts. Otherwise the progress is reset to 0 and all four views are hidden.
 * The adapter's context is reached through the view holder.
 */
package app.anime.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ads.ResumeHelpers;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

import com.norvofen.data.model.media.Resume;

public final class ResumeProgressObserver implements Observer {
    public final EpisodeListAdapter.EpisodeViewHolder activity;
    public final MediaItem2 media;
    public final ProgressBar progressBar;
    public final LinearLayout resumeLayout;
    public final TextView timeText;
    public final LinearLayout continueLayout;

    public ResumeProgressObserver(EpisodeListAdapter.EpisodeViewHolder activity, MediaItem2 media, ProgressBar progressBar, LinearLayout resumeLayout, TextView timeText, LinearLayout continueLayout) {
        this.activity = activity;
        this.media = media;
        this.progressBar = progressBar;
        this.resumeLayout = resumeLayout;
        this.timeText = timeText;
        this.continueLayout = continueLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null emission fails the first check below and takes the hiding branch.
        final Resume previous = (Resume) obj;
        final ProgressBar progressBar = this.progressBar;
        final LinearLayout resumeLayout = this.resumeLayout;
        final TextView timeText = this.timeText;
        final LinearLayout continueLayout = this.continueLayout;
        // Only show progress saved for this item on this device
        if (previous != null && previous.getMediaId() != null && previous.getResumePosition() != null && previous.getMediaId().equals(String.valueOf(media.getId()))
                && ViewUtils.getDeviceId(activity.adapter.context).equals(previous.getDeviceId())) {
            // Percentage watched, e.g. position 30000 with duration 120000 gives 25.0, which
            // becomes progress 25 after the int cast truncates any fraction.
            final double a = ((double) previous.getResumePosition()) * 100.0 / ((double) previous.getDuration());
            progressBar.setVisibility(View.VISIBLE);
            resumeLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) a);
            // Remaining time is computed by ResumeHelpers from the resume and its duration, then
            // formatted by ViewUtils.formatTime with the flag set to true.
            timeText.setText(ViewUtils.formatTime(
                    ResumeHelpers.remainingTime(previous, previous.getDuration()), true));
            timeText.setVisibility(View.VISIBLE);
            continueLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
            continueLayout.setVisibility(View.GONE);
        }
    }
}
