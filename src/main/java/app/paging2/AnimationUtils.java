package app.paging2;

import android.view.View;

/**
 * Static view-animation helpers shared by the screens (add a member per purpose).
 */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /** Fades the view out, then takes it out of the layout (GONE). */
    public static void hide(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        });
    }
}
