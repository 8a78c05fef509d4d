/*
 * Holds a single playing flag, and the icon and content description always match it because
 * setPlaying is the only place any of them change. Both constructors start the button at false, so
 * it shows the play icon until a state is set.
 */
package com.norvofen.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Play/pause button of the player controls: its icon follows the playing state.
 */
public class PlayStateImageButton extends AppCompatImageButton {

    private boolean playing;

    public PlayStateImageButton(Context context) {
        this(context, null);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlaying(false);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        setContentDescription(playing ? "pause" : "play");
    }
}
