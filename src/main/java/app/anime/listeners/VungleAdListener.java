/*
 * Implements a Vungle interface with two empty handlers, so both calls are accepted and ignored.
 */
package app.anime.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String body) {
    }

    @Override
    public final void c(String body) {
    }
}
