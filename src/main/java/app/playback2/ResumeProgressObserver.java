/*
 * Shows how far the current user got in a title, from a Resume record emitted by an RxJava stream.
 * The record is shown only when it has a position, belongs to the signed-in user and was saved on
 * this device. In that case the progress bar is set to the watched percentage and the remaining
 * time is shown. Any other case, including a stream error, hides the remaining-time text.
 */
package app.playback2;

import android.annotation.SuppressLint;

import android.view.View;
import com.norvofen.data.model.media.Resume;
import app.ads.ResumeHelpers;
import app.databinding.ResumeBinding;
import io.reactivex.Observer;
import app.paging2.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements Observer {
    public ResumeProgressObserver(DetailsFragment.DetailsHolder detailsHolder) {
        this.detailsHolder = detailsHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        DetailsFragment.DetailsHolder detailsHolder = this.detailsHolder;
        // Each early return hides only remainingTimeText. resumeLayout keeps whatever visibility it had.
        if (resume == null || resume.getResumePosition() == null) {
            detailsHolder.binding.remainingTimeText.setVisibility(View.GONE);
            return;
        }
        // A missing user id counts as a mismatch, so the text is hidden rather than showing
        // progress saved under another id.
        if (detailsHolder.fragment.userManager.getUserInfo().getId() == null || detailsHolder.fragment.userManager.getUserInfo().getId().intValue() != resume.getUserId()) {
            detailsHolder.binding.remainingTimeText.setVisibility(View.GONE);
            return;
        }
        if (!resume.getDeviceId().equals(ViewUtils.getDeviceId(detailsHolder.fragment.context))) {
            detailsHolder.binding.remainingTimeText.setVisibility(View.GONE);
            return;
        }
        // Percentage watched, computed in double so integer division does not truncate first:
        // position 1800 of duration 3600 gives 50.0, cast to 50 for the bar.
        double intValue = (resume.getResumePosition().intValue() * 100.0d) / resume.getDuration().intValue();
        ResumeBinding resumeBinding = detailsHolder.binding;
        resumeBinding.resumeLayout.setVisibility(View.VISIBLE);
        resumeBinding.resumeProgressBar.setProgress((int) intValue);
        resumeBinding.remainingTimeText.setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration().intValue()), true));
        resumeBinding.remainingTimeText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        this.detailsHolder.binding.remainingTimeText.setVisibility(View.GONE);
    }

    public final DetailsFragment.DetailsHolder detailsHolder;
}
