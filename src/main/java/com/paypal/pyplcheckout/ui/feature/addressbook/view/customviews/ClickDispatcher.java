/*
 * Routes one click callback to one of several unrelated screens, chosen by the kind fixed at
 * construction. The target must be the type that kind casts to, or onClick throws
 * ClassCastException. Kind 1 starts a genre fetch and re-attaches a lifecycle-bound observer. Kind
 * 2 opens a second settings screen, kind 3 releases a playback control and hides a dialog, and
 * kind 4 reports a cancel result. Every other value clicks a start button.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Intent;
import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.streaming.GenresObserver;
import com.norvofen.ui.streaming.StreamingFragment;

import browse.NetworksSimpleFragment;

import player.PlayerHost;

import results.AuthResult;

import bookmarks.ResultSender;

import controls.PlaybackControl;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which target's click handling runs.
    public final int kind;
    public final Object target;
    /**
     * Only kind 1 uses this field. It keeps the observer from the last click so the next click can
     * detach it, and it stays null until the first click.
     */
    private GenresObserver genresObserver;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The target and the clicked view go straight to static k on the target's class.
                PayPalNewShippingAddressReviewView.k((PayPalNewShippingAddressReviewView) target, v);
                return;
            case 1:
                StreamingFragment self = (StreamingFragment) target;
                self.genresViewModel.fetchGenres();
                GenresObserver observer = new GenresObserver(self);
                // The observer is bound to the view lifecycle, so it stops when the fragment's
                // view is destroyed. Each click replaces the GenresObserver of the previous click.
                if (genresObserver != null) {
                    self.genresViewModel.genres.removeObserver(genresObserver);
                }
                genresObserver = observer;
                self.genresViewModel.genres.observe(self.getViewLifecycleOwner(), observer);
                // The genre selector is opened right after the fetch is requested and the observer
                // is attached.
                self.binding.genreSelector.performClick();
                return;
            case 2:
                SettingsActivity self2 = (SettingsActivity) target;
                // The class name is fully qualified because the target's own class has the same
                // simple name, SettingsActivity. The new screen is started with the target as its
                // context.
                Intent intent = new Intent(self2, com.norvofen.ui.downloadmanager.ui.settings.SettingsActivity.class);
                self2.startActivity(intent);
                return;
            case 3:
                EasyPlexMainPlayer self3 = (EasyPlexMainPlayer) target;
                PlaybackControl playbackControl = ((PlayerHost) self3.getHost()).playbackControl;
                // The host's control may be null, but the dialog is hidden either way.
                if (playbackControl != null) {
                    playbackControl.onDismiss();
                }
                self3.actionsDialog.hide();
                return;
            case 4:
                ResultSender self4 = (ResultSender) target;
                // The result is an empty Intent paired with the CANCEL code.
                self4.sendResult(new Intent(), AuthResult.AuthResultCode.CANCEL);
                return;
            default:
                ((NetworksSimpleFragment) target).binding.startButton.performClick();
                return;
        }
    }
}
