/*
 * Shows or hides an episode's resume bar and remaining-time text from a fetched Resume record.
 * Progress appears only when the record names this item, belongs to the current device and has a
 * position; otherwise the bar is reset to 0 and both views are hidden. Errors are ignored, leaving
 * the views unchanged.
 */
package app.anime.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads.ResumeHelpers;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import com.norvofen.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements io.reactivex.Observer {

    public final EpisodeListAdapter.CommentsController host;
    public final MediaItem2 binding;

    public ResumeProgressObserver2(EpisodeListAdapter.CommentsController commentsController, MediaItem2 mediaItem) {
        this.host = commentsController;
        this.binding = mediaItem;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // The media id is compared as text with the item's id converted by String.valueOf, and the
        // record's device id must equal ViewUtils.getDeviceId for this context.
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(this.binding.getId())) && ViewUtils.getDeviceId(this.host.adapter.context).equals(resume.getDeviceId())) {
            // Percent watched: position 300 of duration 1200 gives 25.0, set as 25 after the int
            // cast.
            double intValue = (resume.getResumePosition().intValue() * 100.0d) / ((double) resume.getDuration().intValue());
            this.host.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            this.host.binding.resumeProgressBar.setProgress((int) intValue);
            this.host.binding.resumeTimeText.setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration().intValue()), true));
            this.host.binding.resumeTimeText.setVisibility(View.VISIBLE);
            return;
        }
        this.host.binding.resumeProgressBar.setProgress(0);
        this.host.binding.resumeProgressBar.setVisibility(View.GONE);
        this.host.binding.resumeTimeText.setVisibility(View.GONE);
    }
}
