/*
 * Wraps a player so that track selection parameters built elsewhere, as in TrackApplyListener, can
 * be applied to it; set replaces the player's current parameters.
 */
package playersettings;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Applies track selection parameters to a player.
 */
public final class PlayerParametersSetter {
    public final Player player;

    public PlayerParametersSetter(Player player) {
        this.player = player;
    }

    public void set(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }
}
