/*
 * Implements b0_2 with two empty methods, so every call does nothing.
 */
package app.ui.listeners2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback2 implements b0_2 {

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
