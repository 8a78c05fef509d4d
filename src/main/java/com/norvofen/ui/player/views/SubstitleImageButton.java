/*
 * Shows whether a subtitle is on only through opacity: 1 when active, 0.5 when not. setActive is
 * the only writer of the flag and the alpha, and both constructors start the button inactive.
 */
package com.norvofen.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Subtitles button of the player controls: dimmed while no subtitle is on.
 */
public class SubstitleImageButton extends AppCompatImageButton {

    private boolean active;

    public SubstitleImageButton(Context context) {
        this(context, null);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setActive(false);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        setAlpha(active ? 1f : 0.5f);
    }
}
