/*
 * An RxJava observer with the same per-episode resume display as the LiveData observers. Each
 * emitted Resume either fills the item's progress bar and remaining-time text, or resets the bar
 * to 0 and hides both. Error, completion and subscription events do nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import com.norvofen.data.model.media.Resume;

import app.ads.ResumeHelpers;
import io.reactivex.Observer;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressSubscriber implements Observer {

    public final CommentController.CommentClickHandler holder;
    public final MediaItem2 episode;

    public ResumeProgressSubscriber(CommentController.CommentClickHandler fragmentHolder, MediaItem2 item) {
        this.holder = fragmentHolder;
        this.episode = item;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object o) {
        final Resume x = (Resume) o;

        // Any failed condition resets the views: a missing media id or position, a media id not
        // equal to the episode id as text, or a device id other than this device's. There is no
        // null check on the item itself, since RxJava 2 does not emit null items.
        if (x.getMediaId() == null
                || x.getResumePosition() == null
                || !x.getMediaId().equals(String.valueOf(this.episode.getId()))
                || !ViewUtils.getDeviceId(this.holder.controller.context).equals(x.getDeviceId())) {
            this.holder.binding.progressBar.setProgress(0);
            this.holder.binding.progressBar.setVisibility(View.GONE);
            this.holder.binding.durationText.setVisibility(View.GONE);
        } else {
            // Calculate Resume Progress
            double calc = ((double) x.getResumePosition() * 100) / x.getDuration();
            this.holder.binding.progressBar.setVisibility(View.VISIBLE);
            // Example: a position of 600 in a duration of 2400 gives 25.0, which is shown as 25.
            this.holder.binding.progressBar.setProgress((int) calc);
            final String format = ViewUtils.formatTime(ResumeHelpers.remainingTime(x, x.getDuration()), true);
            this.holder.binding.durationText.setText(format);
            this.holder.binding.durationText.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * The Disposable is not stored, so nothing in this class cancels the subscription.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
