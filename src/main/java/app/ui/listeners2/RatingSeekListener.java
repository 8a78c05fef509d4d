/*
 * Shows a combined rating from four seek bars. When callback a runs, it reads each bar's float
 * progress and passes the four values, plus true, to ViewUtils.calculateRating. The result is
 * written into the label.
 */
package app.ui.listeners2;

import android.widget.TextView;

import app.paging2.ViewUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingSeekListener implements BubbleSeekBar.k_2 {

    public final TextView valueLabel;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public RatingSeekListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueLabel = textView;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // The rating is cast to int, which drops any fraction. For example, 7.8 is shown as "7".
        this.valueLabel.setText(Integer.toString((int) ViewUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }
}
