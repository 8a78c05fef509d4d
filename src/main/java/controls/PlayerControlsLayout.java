/*
 * Inflates the player_controls layout into this frame through data binding when it is built and
 * keeps the binding for callers. The constructor does not set the public model field.
 */
package controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.norvofen.R;

import app.databinding.PlayerControlsBinding;
import player.PlayerHost;

/**
 * The app's player controls (layout player_controls) bound to the controls model.
 */
public class PlayerControlsLayout extends FrameLayout {

    public PlayerHost model;
    public PlayerControlsBinding binding;

    public PlayerControlsLayout(Context context) {
        super(context);
        // Passing this frame as parent with attach set to true adds the inflated views as its
        // children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_controls, this, true);
    }
}
