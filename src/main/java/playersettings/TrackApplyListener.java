package playersettings;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * "OK" in the track selection dialog: each type's choice (disabled or overridden tracks) replaces
 * the player's current one.
 */
public final class TrackApplyListener implements DialogInterface.OnClickListener {
    public final TrackSelectionParameters parameters;
    public final TrackSelectorDialog dialog;
    public final PlayerParametersSetter setter;

    public TrackApplyListener(TrackSelectionParameters parameters, TrackSelectorDialog dialog, PlayerParametersSetter setter) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.setter = setter;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        setter.set(dialog.buildParameters(parameters));
    }
}
