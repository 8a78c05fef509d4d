/*
 * Click handler that submits a movie rating built from four seek bars with
 * ViewUtils.calculateRating. It sends the value through apiService.addRating only when the auth
 * info has an access token, subscribing on the io scheduler and observing on the main thread. A
 * media with a non-zero vote average sends a value blended with the current average, reported
 * through ReviewSendCallback. An average of exactly zero sends the plain rounded rating, reported
 * through RatingSendCallback. Without a token, the only result is a login-required toast.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewSubmitListener(MovieDetailsActivity activity, Media media, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // This check reads the media field, while the blend below reads activity.media. Only an
        // exact 0.0f average takes the plain branch.
        if (media.getVoteAverage() != 0.0f) {

            // the new rating is averaged with the current one
            double current = activity.media.getVoteAverage();
            // Math.round returns a long, and dividing by 2L is integer division, so any half is
            // dropped. For example, a rating of 7.3 with a current average of 8.0 gives
            // round(15.3) = 15, then 15 / 2 = 7, sent as 7.0.
            double add = Math.round(ViewUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true) + current) / 2L;

            // The rating is worked out before the token check, but without a token nothing is sent
            // and the dialog stays open.
            if (activity.userManager.getAuthInfo().getAccessToken() != null) {

                // This branch sends activity.media's id, while the else branch sends the media
                // field's id.
                activity.adCache.apiService.addRating(activity.media.getId(), add, "movie")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSendCallback(activity, dialog, media));

            } else {

                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));

            }

        } else {

            // The rating is rounded, so the value sent is always a whole number.
            double div = Math.round(ViewUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true));

            // Same token rule as the blended branch: a null access token means only the toast.
            if (activity.userManager.getAuthInfo().getAccessToken() != null) {

                activity.adCache.apiService.addRating(media.getId(), div, "movie")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RatingSendCallback(activity, dialog, media));

            } else {

                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));

            }

        }

    }

}
