/*
 * Appodeal initialization callback that ignores the list it is given; on completion it only copies
 * MovieDetailsActivity.defaultValue into a local.
 */
package app.details;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
       int i = MovieDetailsActivity.defaultValue;
    }
}
