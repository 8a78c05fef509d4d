/*
 * Keeps the review dialog's overall score up to date and is registered on the character bar by
 * `ReviewDialogListener`. Each time `a()` runs, it combines the current progress of all four bars
 * into one whole-number score shown in the text view.
 */
package app.details;

import android.widget.TextView;

import app.paging2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class SeekBarRatingListener implements BubbleSeekBar.k_2 {
    public final TextView valueView;
    /**
     * All four bars are kept so the score reflects every bar, not just the one this listener is
     * attached to.
     */
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar characterBar;
    public final BubbleSeekBar motionBar;
    public final BubbleSeekBar musicBar;

    public SeekBarRatingListener(TextView valueView, BubbleSeekBar storyBar, BubbleSeekBar characterBar, BubbleSeekBar motionBar, BubbleSeekBar musicBar) {
        this.valueView = valueView;
        this.storyBar = storyBar;
        this.characterBar = characterBar;
        this.motionBar = motionBar;
        this.musicBar = musicBar;
    }

    @Override
    public final void a() {
        // `ViewUtils.calculateRating` receives the four progress values and `true`, and the result
        // is cast to int, dropping any fraction, before being set as text.
        this.valueView.setText(Integer.toString((int) ViewUtils.calculateRating(this.storyBar.getProgressFloat(), this.characterBar.getProgressFloat(), this.motionBar.getProgressFloat(), this.musicBar.getProgressFloat(), true)));
    }
}
