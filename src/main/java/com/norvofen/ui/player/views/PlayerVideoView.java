package com.norvofen.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import player.PlayerHost;

/**
 * The player's video view. It owns the controls model (getPlayerController()) and shows the app's
 * own controls layout over the video instead of ExoPlayer's.
 */
public class PlayerVideoView extends StyledPlayerView {

    private final PlayerHost controller = new PlayerHost();
    private View controls;

    public PlayerVideoView(Context context) {
        this(context, null);
    }

    public PlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseController(false);
        setShowBuffering(SHOW_BUFFERING_WHEN_PLAYING);
    }

    public PlayerHost getPlayerController() {
        return controller;
    }

    /** Puts the controls layout over the video (replacing earlier ones). */
    public void setControls(View controlsView) {
        FrameLayout overlay = getOverlayFrameLayout();
        if (controls != null && overlay != null) {
            overlay.removeView(controls);
        }
        controls = controlsView;
        if (overlay != null && controlsView != null) {
            overlay.addView(controlsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setControlsVisible(boolean visible) {
        if (controls != null) {
            controls.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
