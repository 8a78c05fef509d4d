/*
 * Single-result Rx observer for the remote resume lookup made when a player episode row is bound.
 * A record with matching media and device ids shows a percent bar and the remaining time; anything
 * else hides them. Errors are ignored, so a failed request leaves the row's progress views
 * untouched.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressSubscriber implements io.reactivex.Observer {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public final MediaItem2 episode;

    public ResumeProgressSubscriber(EpisodesAdapter.EpisodeViewHolder owner, MediaItem2 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(@NotNull Object it) {
        // No null check is needed here, since RxJava 2 does not emit null items.
        Resume resume = (Resume) it;
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId()
                .equals(String.valueOf(episode.getId()))
                && ViewUtils.getDeviceId(owner.adapter.context).equals(resume.getDeviceId())) {

            int duration = resume.getDuration();
            int position = resume.getResumePosition();
            // For example, position 300 of duration 1200 gives 25.0, shown as 25 after the int
            // cast.
            double percentage = 100.00 * position / duration;


            owner.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            owner.binding.resumeProgressBar.setProgress((int) percentage);
            String label = ViewUtils.formatTime(ResumeHelpers.remainingTime(resume,
                    resume.getDuration().intValue()), true);
            owner.binding.timeRemaining.setText(label);
            owner.binding.timeRemaining.setVisibility(View.VISIBLE);

        } else {
            // Reset and hidden, since the recycled holder may still show an earlier episode's
            // progress.
            owner.binding.resumeProgressBar.setProgress(0);
            owner.binding.resumeProgressBar.setVisibility(View.GONE);
            owner.binding.timeRemaining.setVisibility(View.GONE);

        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
