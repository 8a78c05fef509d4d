/*
 * Observer that shows or hides the resume progress views on SerieDetailsActivity for one History
 * entry. Each Resume from onNext either fills the progress bar and remaining-time text or resets
 * and hides them. Errors and completion leave the views as they are.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads.ResumeHelpers;
import app.paging2.ViewUtils;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieResumeObserver implements io.reactivex.Observer {

    public final SerieDetailsActivity activity;
    public final History history;

    public SerieResumeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // Either value being null falls through to the hiding code at the end.
        if (resume.getMediaId() != null && resume.getResumePosition() != null) {
            if (resume.getMediaId().equals(history.mediaId)) {
                // When the signed-in user has no id, -1 is used, so only a resume saved with user
                // id -1 matches.
                final Integer userId = activity.authManager.getUserInfo().getId() != null ? activity.authManager.getUserInfo().getId() : Integer.valueOf(-1);

                if (userId.equals(resume.getUserId())) {
                    // This is the watched percentage: for example, position 1800 of duration 3600
                    // gives 50.0. Multiplying by 100.0 first keeps the division in floating point.
                    double progress = (resume.getResumePosition() * 100.0) / resume.getDuration();
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setProgress((int) progress);
                    activity.binding.timeRemainingText.setVisibility(View.VISIBLE);
                    final long videoTimeSec = resume.getDuration();
                    activity.binding.timeRemainingText
                            .setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, (int) videoTimeSec), true));
                    // This return skips the reset below, which runs for any resume that fails a
                    // check.
                    return;
                }
            }
        }

        activity.binding.resumeProgressBar.setProgress(0);
        activity.binding.resumeProgressBar.setVisibility(View.GONE);
        activity.binding.timeRemainingText.setVisibility(View.GONE);
        activity.binding.resumeLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }
}
