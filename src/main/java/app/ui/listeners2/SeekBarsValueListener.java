/*
 * Keeps a text view showing a combined rating from four BubbleSeekBars. a() reads each bar's float
 * progress and passes the four values, with true, to ViewUtils.calculateRating. It then truncates
 * the result to an int and shows it as text.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;
import app.paging2.ViewUtils;

public final class SeekBarsValueListener implements BubbleSeekBar.k_2 {

    public final TextView valueText;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public SeekBarsValueListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, 
    BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueText = textView;
        this.firstSeekBar = bubbleSeekBar;
        this.secondSeekBar = bubbleSeekBar2;
        this.thirdSeekBar = bubbleSeekBar3;
        this.fourthSeekBar = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // The int cast drops the fraction, so a result of 7.9 shows "7".
        String value = Integer.toString((int) ViewUtils.calculateRating(this.firstSeekBar.getProgressFloat(), this.secondSeekBar.getProgressFloat(), this.thirdSeekBar.getProgressFloat(), 
        this.fourthSeekBar.getProgressFloat(), true));
        this.valueText.setText(value);
    }
}
