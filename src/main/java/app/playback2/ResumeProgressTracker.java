/*
 * RxJava observer that fills the details screen's resume indicator. Each Resume must carry a
 * position, match the holder's history media id, and belong to the current profile, compared as
 * strings. When all three hold, the resume layout and progress bar are shown and the
 * remaining-time text is set and shown. Any non-matching item or an error hides only the
 * remaining-time text.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.view.View;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import app.paging2.ViewUtils;
import app.playback2.DetailsFragment.DetailsHolder;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressTracker implements io.reactivex.Observer {

    public final DetailsHolder holder;

    public ResumeProgressTracker(DetailsHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object value) {
        final Resume resume = (Resume) value;
        if (resume.getResumePosition() != null && holder.history.mediaId != null && holder.history.mediaId == resume.getMediaId() && resume.getProfileId().equals(String.valueOf(ViewUtils.currentProfileId()))) {
            // Watched share in percent. For example, a position of 45 in a duration of 90 gives
            // 50.0, and the cast below shows 50.
            double prog = (resume.getResumePosition() * 100.0) / resume.getDuration();
            holder.binding.resumeLayout.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) prog);
            holder.binding.remainingTimeText.setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration()), true));
            holder.binding.remainingTimeText.setVisibility(View.VISIBLE);
        }else {
            // The resume layout and bar are not touched here, so they keep their earlier
            // visibility.
            holder.binding.remainingTimeText.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable value) {
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable value) {
        holder.binding.remainingTimeText.setVisibility(View.GONE);
    }
}
