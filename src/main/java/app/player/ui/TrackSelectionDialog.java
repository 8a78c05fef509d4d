package app.player.ui;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;

import playersettings.TrackSelectorDialog;

/**
 * The player's track selection dialog (playersettings.TrackSelectorDialog) under the name and with
 * the members this package's listeners use: its track types, a listener told the new parameters,
 * and the "OK" step that builds them.
 */
public class TrackSelectionDialog extends TrackSelectorDialog {

    public static final ImmutableList<Integer> TRACK_TYPES =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /** Told the parameters the dialog's choices give. */
    public interface TrackSelectionListener {
        void setTrackParameters(TrackSelectionParameters parameters);
    }

    /** Builds the parameters from the dialog's choices and hands them to the listener. */
    public static void notifyListener(TrackSelectionParameters parameters, TrackSelectionDialog dialog, TrackSelectionListener listener) {
        listener.setTrackParameters(dialog.buildParameters(parameters));
    }
}
