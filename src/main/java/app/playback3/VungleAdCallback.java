/*
 * Implements the ad SDK callback interface b0_2 with both methods left empty, so its events are
 * received and ignored.
 */
package app.playback3;

import com.vungle.warren.error.VungleException;

/**
 * Vungle
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void c(String s) {

    }

    @Override
    public final void a(VungleException e, String s) {

    }
}
