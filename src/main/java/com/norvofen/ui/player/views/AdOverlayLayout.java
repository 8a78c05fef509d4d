package com.norvofen.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AdViewProvider;

/**
 * The container the player's ads draw into; ExoPlayer's ads loaders get it as their ad view.
 */
public class AdOverlayLayout extends FrameLayout implements AdViewProvider {

    public AdOverlayLayout(Context context) {
        super(context);
    }

    public AdOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return this;
    }
}
