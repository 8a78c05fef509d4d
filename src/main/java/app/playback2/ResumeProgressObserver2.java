/*
 * RxJava observer that shows how far a media item has been watched. An emitted Resume is applied
 * only when it has a resume position, its media id matches the holder's history, and its profile
 * id equals the current profile id compared as strings. In that case the resume layout and
 * progress bar are shown, and the remaining-time text is filled and shown. Any other item, or an
 * error, hides only the remaining-time text.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.view.View;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import app.paging2.ViewUtils;
import app.playback2.DetailsFragment.DetailsHolder;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements io.reactivex.Observer {

    public final DetailsHolder holder;

    public ResumeProgressObserver2(DetailsHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object value) {
        final Resume resume = (Resume) value;
        if (resume.getResumePosition() != null && holder.history.mediaId != null && holder.history.mediaId == resume.getMediaId() && resume.getProfileId().equals(String.valueOf(ViewUtils.currentProfileId()))) {
            // Percentage of the duration watched. For example, a position of 30 in a duration of
            // 120 gives 25.0, and the int cast below shows 25.
            double prog = (resume.getResumePosition() * 100.0) / resume.getDuration();

            holder.binding.resumeLayout.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) prog);
            holder.binding.remainingTimeText.setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration()), true));
            holder.binding.remainingTimeText.setVisibility(View.VISIBLE);
        }else {
            // Only the text is hidden here; resumeLayout keeps whatever visibility an earlier item
            // gave it.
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
