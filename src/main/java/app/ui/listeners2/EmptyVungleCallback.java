/*
 * Implements both callbacks of the Vungle listener interface with empty bodies, so any event
 * passed to it is ignored.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class EmptyVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }
}
