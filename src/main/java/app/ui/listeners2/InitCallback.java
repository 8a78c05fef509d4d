/*
 * Appodeal initialization callback that reads the static state field of
 * CommentController.CommentClickHandler when initialization finishes.
 */
package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        final int state = CommentController.CommentClickHandler.state;
    }
}
