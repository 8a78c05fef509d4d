/*
 * A listener implementing b0_2 whose two callbacks have empty bodies, so every call to it does
 * nothing.
 */
package app.ui.listeners2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements b0_2 {
    @Override
    public final void c(String str) {
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }
}
