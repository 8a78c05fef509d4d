/*
 * Vungle callback whose two methods, a and c, do nothing with their arguments.
 */
package app.details;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleErrorListener implements b0_2 {
    @Override
    public final void a(VungleException exception, String movieId) {
    }

    @Override
    public final void c(String movieId) {
    }
}
