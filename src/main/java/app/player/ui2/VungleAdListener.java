/*
 * Implements the ad callback with empty bodies, so calls to either method have no effect.
 */
package app.player.ui2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements b0_2 {
    @Override
    public final void a(VungleException e, String placementId) {

    }

    @Override
    public final void c(String placementId) {
    }
}
