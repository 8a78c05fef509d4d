/*
 * Rewrites the label on each a() call with ViewUtils.calculateRating applied to the current float
 * progress of four seek bars plus a true flag, cast to int so fractions are dropped.
 */
package app.anime.listeners;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class ScoreSummaryListener implements BubbleSeekBar.k_2 {

    public final BubbleSeekBar seekBarFour;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarTwo;
    public final TextView label;
    public final BubbleSeekBar seekBarOne;

    public ScoreSummaryListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // Each call rereads all four bars, so the text matches their state at the moment of the
        // callback; 6.99 shows as "6".
        this.label.setText(Integer.toString((int) ViewUtils.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
