/*
 * Implements b0_2 with empty methods, so every error and string callback it receives does nothing.
 */
package app.playback3;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
