/*
 * Observes resume data for one episode and shows or hides its watch-progress widgets. A Resume
 * counts only when it has a media id and a position, the id equals the episode's id as a string,
 * and its device id equals this device's. In that case the progress bar, the remaining-time text
 * and both layouts are shown. A null Resume, or one that fails any check, resets the bar to 0 and
 * hides all four views.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.paging2.ViewUtils;
import app.ads.ResumeHelpers;
import catalog.MediaItem2;

import com.norvofen.data.model.media.Resume;

public final class MediaProgressObserver implements Observer<Resume> {
    public final CommentController.CommentClickHandler holder;
    public final MediaItem2 episode;
    public final ProgressBar progressBar;
    public final LinearLayout resumeContainer;
    public final TextView resumeText;
    public final LinearLayout resumeLayout;

    public MediaProgressObserver(CommentController.CommentClickHandler holder,
                                 MediaItem2 episode,
                                 ProgressBar progressBar,
                                 LinearLayout resumeContainer,
                                 TextView resumeText,
                                 LinearLayout resumeLayout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.resumeContainer = resumeContainer;
        this.resumeText = resumeText;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public final void onChanged(@Nullable Resume resume) {
        CommentController.CommentClickHandler handler = this.holder;

        double progressPercentage;


        ProgressBar progressBar = this.progressBar;
        LinearLayout resumeContainer = this.resumeContainer;
        TextView resumeText = this.resumeText;
        LinearLayout resumeLayout = this.resumeLayout;

        if (resume != null) {
            // The && chain short-circuits, so the null checks run before getMediaId().equals and
            // before the position is unboxed; a missing field yields false instead of an
            // exception. For example, media id "42" matches only an episode whose getId() gives
            // 42.
            boolean valid =
                    resume.getMediaId() != null &&
                            resume.getResumePosition() != null &&
                            resume.getMediaId().equals(
                                    String.valueOf(episode.getId())
                            ) &&
                            ViewUtils.getDeviceId(
                                    handler.controller.context
                            ).equals(resume.getDeviceId());

            if (valid) {
                // This is the watched share of the duration. Position 1500 of duration 6000 gives
                // 25.0, and multiplying by 100.0 first keeps the division in floating point.
                progressPercentage =
                        resume.getResumePosition()
                                * 100.0
                                / resume.getDuration();

                progressBar.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
                // The int cast truncates, so 25.9 percent shows as 25.
                progressBar.setProgress((int) progressPercentage);

                // The remaining time is computed by ResumeHelpers from the same duration, then
                // turned into text by ViewUtils.formatTime with its flag set to true.
                resumeText.setText(
                        ViewUtils.formatTime(
                                ResumeHelpers.remainingTime(
                                        resume,
                                        resume.getDuration()
                                ),
                                true
                        )
                );

                resumeText.setVisibility(View.VISIBLE);
                resumeLayout.setVisibility(View.VISIBLE);

            } else {
                // The bar is reset to 0 before it is hidden, so it holds no earlier value if it is
                // shown again.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                resumeText.setVisibility(View.GONE);
                resumeContainer.setVisibility(View.GONE);
                resumeLayout.setVisibility(View.GONE);
            }

        } else {
            // A null Resume gets the same treatment as an invalid one: zero progress and all four
            // views gone.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
            resumeText.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
        }
    }
}
