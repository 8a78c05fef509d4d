/*
 * Implements Vungle's b0_2 callback interface with empty bodies, so each event it receives is
 * ignored.
 */
package app.player.ui2;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyListener implements com.vungle.warren.b0_2 {
  @Override
    public void a(VungleException exception, String s) {}

    @Override
    public void c(String s) {}
}
