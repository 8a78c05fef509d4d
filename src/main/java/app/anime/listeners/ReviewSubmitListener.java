/*
 * A click handler for the review dialog. It turns the four BubbleSeekBar values into one rating
 * and posts it to the API for the media when an access token exists; otherwise it shows a
 * login-required toast. If the media already has an average, the new score is combined with it; if
 * not, the new score is sent alone. In both cases RatingObserver receives the response on the main
 * thread, together with the activity, the dialog and the media.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.paging2.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ReviewSubmitListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;
    public final BubbleSeekBar ratingBar1;
    public final BubbleSeekBar ratingBar2;
    public final BubbleSeekBar ratingBar3;
    public final BubbleSeekBar ratingBar4;

    public ReviewSubmitListener(AnimeDetailsActivity activity, Media media, BubbleSeekBar ratingBar1, BubbleSeekBar ratingBar2, BubbleSeekBar ratingBar3, BubbleSeekBar ratingBar4, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.ratingBar3 = ratingBar3;
        this.ratingBar4 = ratingBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        final AnimeDetailsActivity mActivity = this.activity;
        final Media mMedia = this.media;
        final BubbleSeekBar mRatingBar1 = this.ratingBar1;
        final BubbleSeekBar mRatingBar2 = this.ratingBar2;
        final BubbleSeekBar mRatingBar3 = this.ratingBar3;
        final BubbleSeekBar mRatingBar4 = this.ratingBar4;
        final Dialog mDialog = this.dialog;

        // A vote average of exactly 0 counts as no earlier rating.
        if (mMedia.getVoteAverage() != 0) {
            // Combine the existing rating with the newly submitted one
            double rating = Math.round((((double) mMedia.getVoteAverage()) +
                    ViewUtils.calculateRating(mRatingBar1.getProgressFloat(),
                            mRatingBar2.getProgressFloat(),
                            mRatingBar3.getProgressFloat(),
                            mRatingBar4.getProgressFloat(), false))) / 2L;
            // Math.round returns a long, so the sum is rounded first and then divided by 2L as an
            // integer. An average of 7 and a new score of 8 give round(15) = 15, then 15 / 2 = 7,
            // sent as 7.0.
            if (mActivity.authManager.getAuthInfo().getAccessToken() != null) {
                final String id = mMedia.getId();
                String type = "anime";
                // The request runs on the IO scheduler, and its result is delivered to
                // RatingObserver on the main thread.
                mActivity.apiRepository.apiService.addRating(id, rating, type)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingObserver(mActivity, mDialog, mMedia));
            } else {
                ViewUtils.showToast(mActivity, mActivity.getString(R.string.review_require_login));
            }
        } else {
            // The new rating is rounded to the nearest whole number. A calculated 9
            // gives 9.0.
            double proxyrating = Math.round((ViewUtils.calculateRating(mRatingBar1.getProgressFloat(),
                    mRatingBar2.getProgressFloat(),
                    mRatingBar3.getProgressFloat(),
                    mRatingBar4.getProgressFloat(), false)));
            // Same login check and request as the other branch, but it sends the rounded new score
            // on its own.
            if (mActivity.authManager.getAuthInfo().getAccessToken() != null) {
                final String id = mMedia.getId();
                String type = "anime";
                mActivity.apiRepository.apiService.addRating(id, proxyrating, type)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingObserver(mActivity, mDialog, mMedia));
            } else {
                ViewUtils.showToast(mActivity, mActivity.getString(R.string.review_require_login));
            }
        }
    }
}
