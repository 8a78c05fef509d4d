/*
 * Computes and shows a whole-number rating on each a() call: the four bars' float progress, in
 * constructor order, goes to ViewUtils.calculateRating with true, and the int cast discards the
 * fraction.
 */
package app.anime.listeners;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class ScoreTotalListener implements BubbleSeekBar.k_2 {

    public final BubbleSeekBar seekBarFour;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarTwo;
    public final TextView label;
    public final BubbleSeekBar seekBarOne;

    public ScoreTotalListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // The text comes from Integer.toString, so a rating of 9.5 is displayed as 9.
        this.label.setText(Integer.toString((int) ViewUtils.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
