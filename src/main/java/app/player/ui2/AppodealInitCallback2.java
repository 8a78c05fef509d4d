/*
 * Appodeal initialization callback; on finish it only reads MovieViewHolder.DEFAULT_FLAG into a
 * local and does nothing else.
 */
package app.player.ui2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    public final void onInitializationFinished(List list) {
        int i = MoviesAdapter.MovieViewHolder.DEFAULT_FLAG;
    }
}
