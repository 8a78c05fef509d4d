/*
 * Callback contract for fullscreen changes: entry passes the view and stretch mode, exit passes
 * nothing.
 */
package app.youtube;

import android.view.View;

import fullscreen.FullscreenHelper;

import org.jetbrains.annotations.NotNull;

public interface FullscreenListener {
    void onExitFullscreen();

    void onFullscreenEnter(@NotNull View view, @NotNull FullscreenHelper.ViewMode stretchedMode);
}
