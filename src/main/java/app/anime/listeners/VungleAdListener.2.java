package app.anime.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing; the error and the string passed in are ignored.
 */
public final class VungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
