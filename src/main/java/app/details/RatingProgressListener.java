/*
 * Keeps the review dialog's overall score up to date. `ReviewDialogListener` registers it through
 * `setOnProgressChangedListener` on the story bar. Each time `a()` runs, it reads all four bars
 * and writes the combined score into the text view.
 */
package app.details;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class RatingProgressListener implements BubbleSeekBar.k_2 {
    public final TextView valueView;
    /**
     * All four bars are kept, not only the one this listener is attached to, because the score is
     * computed from all of them together.
     */
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar characterBar;
    public final BubbleSeekBar motionBar;
    public final BubbleSeekBar musicBar;

    public RatingProgressListener(TextView valueView, BubbleSeekBar storyBar, BubbleSeekBar characterBar, BubbleSeekBar motionBar, BubbleSeekBar musicBar) {
        this.valueView = valueView;
        this.storyBar = storyBar;
        this.characterBar = characterBar;
        this.motionBar = motionBar;
        this.musicBar = musicBar;
    }

    @Override
    public final void a() {
        // The four progress values go to `ViewUtils.calculateRating` with `true`, and the result
        // is cast to int before display, dropping any fraction. The motion bar's value is included
        // even when that bar is hidden.
        this.valueView.setText(Integer.toString((int) ViewUtils.calculateRating(this.storyBar.getProgressFloat(), this.characterBar.getProgressFloat(), this.motionBar.getProgressFloat(), this.musicBar.getProgressFloat(), true)));
    }
}
