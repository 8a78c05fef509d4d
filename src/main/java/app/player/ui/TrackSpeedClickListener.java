/*
 * Defers a track selection until a dialog button is pressed. It captures the parameters, dialog
 * and listener when created, and on any button passes all three to
 * TrackSelectionDialog.notifyListener.
 */
package app.player.ui;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class TrackSpeedClickListener implements DialogInterface.OnClickListener {
    public final TrackSelectionDialog dialog;
    public final TrackSelectionDialog.TrackSelectionListener listener;
    public final TrackSelectionParameters parameters;

    public TrackSpeedClickListener(TrackSelectionParameters parameters, TrackSelectionDialog dialog, CallbackAdapter listener) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        var parameters = this.parameters;
        // This cast always holds because the constructor accepts only a CallbackAdapter. The
        // clicked button index is ignored.
        var listener = (CallbackAdapter) this.listener;
        var dialog = this.dialog;
        TrackSelectionDialog.notifyListener(parameters, dialog, listener);
    }
}
