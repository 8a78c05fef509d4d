/*
 * Seek bar listener that shows a combined rating from four BubbleSeekBar values in a TextView. The
 * value comes from ViewUtils.calculateRating, called with its last flag true, then cast to int
 * before being turned into text. The cast truncates, so 7.9 is shown as 7.
 */
package app.details;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class MovieRatingProgressListener implements BubbleSeekBar.k_2 {

    /**
     * Shows the whole-number rating text each time the callback runs.
     */
    public final TextView valueView;

    public final BubbleSeekBar seekBarOne;

    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;

    public final BubbleSeekBar seekBarFour;

    public MovieRatingProgressListener(TextView valueView, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.valueView = valueView;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public final void a() {

        valueView.setText(Integer.toString((int) ViewUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true)));

    }

}
