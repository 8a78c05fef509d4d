/*
 * Writes a whole-number rating into a TextView whenever the callback fires. The four seek bar
 * progress values go to ViewUtils.calculateRating with its flag set to true, and the float result
 * is cast to int. That cast truncates toward zero, so 6.8 is shown as 6 and 9.99 as 9.
 */
package app.details;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class RatingProgressListener2 implements BubbleSeekBar.k_2 {
    /**
     * Gets the rating text again on every callback.
     */
    public final TextView valueView;

    public final BubbleSeekBar firstSeekBar;

    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;

    public final BubbleSeekBar fourthSeekBar;

    public RatingProgressListener2(TextView valueView, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        this.valueView = valueView;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public final void a() {
        valueView.setText(Integer.toString((int) ViewUtils.calculateRating(firstSeekBar.getProgressFloat(), secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(), fourthSeekBar.getProgressFloat(), true)));

    }
}
