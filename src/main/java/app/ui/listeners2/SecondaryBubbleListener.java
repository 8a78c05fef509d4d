/*
 * Label updater for four BubbleSeekBars: each call to a() recomputes a combined value from all
 * four bars and writes it into the TextView.
 */
package app.ui.listeners2;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class SecondaryBubbleListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final com.xw.repo.BubbleSeekBar firstBar;
    public final com.xw.repo.BubbleSeekBar secondBar;
    public final com.xw.repo.BubbleSeekBar thirdBar;
    public final com.xw.repo.BubbleSeekBar fourthBar;

    public SecondaryBubbleListener(TextView label, com.xw.repo.BubbleSeekBar firstBar, com.xw.repo.BubbleSeekBar secondBar, com.xw.repo.BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // calculateRating receives the bars in constructor order plus true. The int cast drops the
        // fraction, so 4.9 shows "4".
        label.setText(Integer.toString((int) ViewUtils.calculateRating(firstBar.getProgressFloat(),
                secondBar.getProgressFloat(), thirdBar.getProgressFloat(),
                fourthBar.getProgressFloat(), true)));
    }
}
