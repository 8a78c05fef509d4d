/*
 * Vungle callback whose two methods, a and c, are both empty, so events are ignored.
 */
package app.player.ui2;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpPlayCallback implements com.vungle.warren.b0_2 {
    public final void a(VungleException exception, String placement) {}

    public final void c(String placement) {}
}
