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

    /**
     * A grid item's entrance animation: mode 1 rises from below, 2 fades in, 3 slides in from the
     * left, 4 from the right (other modes: none). position is the item's place on the first load
     * (items come in one after another), -1 afterwards (at once).
     */
    public static void setAnimation(int position, int mode, View view) {
        if (mode < 1 || mode > 4) {
            return;
        }
        long delay = position < 0 ? 0L : Math.min(position, 10) * 60L;
        view.animate().cancel();
        view.setAlpha(0f);
        float width = view.getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(mode == 3 ? -width : mode == 4 ? width : 0f);
        view.setTranslationY(mode == 1 ? view.getResources().getDisplayMetrics().density * 40f : 0f);
        view.animate().alpha(1f).translationX(0f).translationY(0f)
                .setStartDelay(delay).setDuration(300L).start();
    }
}
