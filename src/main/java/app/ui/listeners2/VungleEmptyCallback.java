/*
 * Implements both Vungle callbacks, c and the exception-taking a, with empty bodies.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override // com.vungle.warren.b0_2
    public final void c(String str) {
    }

    @Override // com.vungle.warren.b0_2
    public final void a(VungleException vungleException, String str) {
    }
}
