/*
 * Keeps a label in step with four seek bars: each time the seek bar library calls a(), the four
 * current float progress values are passed with a true flag to ViewUtils.calculateRating and the
 * result is shown as a whole number.
 */
package app.anime.listeners;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class AverageScoreListener implements BubbleSeekBar.k_2 {

    public final BubbleSeekBar seekBarFour;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarTwo;
    public final TextView label;
    public final BubbleSeekBar seekBarOne;


    public AverageScoreListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // The int cast truncates rather than rounds, so 7.9 shows as "7".
        this.label.setText(Integer.toString((int) ViewUtils.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
