package controls;

import android.view.animation.Animation;

/**
 * Listens to the controls' fade-out on start; the controls stay as the animation leaves them.
 */
public final class FadeOutListener implements Animation.AnimationListener {

    public boolean ended;

    @Override
    public void onAnimationStart(Animation animation) {
        ended = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ended = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
