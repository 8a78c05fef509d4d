/*
 * Handles the ad SDK's initialization-finished callback by branching on a kind value fixed at
 * construction; the list passed in is not read.
 */
package app.player.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.player.ui2.SerieDetailsPresenter;

public final class AdInitCallback implements ApdInitializationCallback {
    /**
     * 0 selects the cue-point branch; any other value selects the selected-position branch.
     */
    public final int kind;

    public AdInitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationFinished(List list) {
        // Only reads the static fields; the values are unused.
        switch (this.kind) {
            case 0:
                long[] cuePoints = BasePlayerActivity.adCuePoints;
                return;
            default:
                int position = SerieDetailsPresenter.SerieViewHolder.selectedPosition;
                return;
        }
    }
}
