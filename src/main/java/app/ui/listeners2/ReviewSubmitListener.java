/*
 * Turns four BubbleSeekBar readings into one rating and sends it for the series media through the
 * API, as long as the signed-in user has an id. ViewUtils.calculateRating combines the four
 * progress values and the result is rounded. When the media already has a non-zero vote average,
 * the new result is averaged with it first. Without a user id, only a login toast appears and
 * nothing is sent.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import repository.KPresenterDeps;
import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar ratingBar1;
    public final BubbleSeekBar ratingBar2;
    public final BubbleSeekBar ratingBar3;
    public final BubbleSeekBar ratingBar4;
    public final Dialog dialog;

    public ReviewSubmitListener(SerieDetailsActivity serieDetailsActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = serieDetailsActivity;
        this.media = media;
        this.ratingBar1 = bubbleSeekBar;
        this.ratingBar2 = bubbleSeekBar2;
        this.ratingBar3 = bubbleSeekBar3;
        this.ratingBar4 = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        float currentRating = media.getVoteAverage();
        BubbleSeekBar ratingBar1 = this.ratingBar1;
        BubbleSeekBar ratingBar2 = this.ratingBar2;
        BubbleSeekBar ratingBar3 = this.ratingBar3;
        BubbleSeekBar ratingBar4 = this.ratingBar4;
        Dialog dialog = this.dialog;
        // A vote average of exactly 0 counts as no previous rating, so the new value is sent on
        // its own.
        if (currentRating != 0.0F) {
            double previousRating = media.getVoteAverage();
            // Math.round yields a long and the division by 2L is an integer division, so halves
            // are dropped: a computed 8.0 plus a previous 7.0 gives 15, then 7 rather than 7.5.
            double rating = Math.round(ViewUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar2.getProgressFloat(), ratingBar3.getProgressFloat(),
                    ratingBar4.getProgressFloat(), false) + previousRating) / 2L;
            if (activity.authManager.getUserInfo().getId() != null) {
                KPresenterDeps repository = activity.repository;
                String id = media.getId();
                // Repeat ratings report to RatingSentObserver, first ones to ReviewSentObserver.
                // Both receive the dialog and the media.
                repository.apiService.addRating(id, rating, "serie").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RatingSentObserver(activity, dialog, media));
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // Same rounding with no previous value to average. For example, 9.4 → 9.
            double rating = Math.round(ViewUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar2.getProgressFloat(), ratingBar3.getProgressFloat(),
                    ratingBar4.getProgressFloat(), false));
            // The login check comes after the rating is computed, so the seek bars are read even
            // when nothing is sent.
            if (activity.authManager.getUserInfo().getId() != null) {
                KPresenterDeps repository = activity.repository;
                String id = media.getId();
                // The request runs on the io scheduler and its result is observed on the main
                // thread.
                repository.apiService.addRating(id, rating, "serie").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReviewSentObserver(activity, dialog, media));
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
