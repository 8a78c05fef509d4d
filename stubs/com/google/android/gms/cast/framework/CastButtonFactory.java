// Stand-in for the Google Cast framework (needs Play services on a device): wires a cast button to the cast context.
// There are no cast routes here, so nothing is wired.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, View mediaRouteButton) {
    }
}
