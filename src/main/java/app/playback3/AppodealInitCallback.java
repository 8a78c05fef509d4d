/*
 * Handles the Appodeal ad SDK's initialization-finished callback by reading the static ads state
 * shared through CheckoutHandler.DetailsRouterCallback.
 */
package app.playback3;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback
{
    public AppodealInitCallback()
    {
        super();
    }

    @Override
    public void onInitializationFinished(List list)
    {
        final int state = CheckoutHandler.DetailsRouterCallback.adsState;
    }

}
