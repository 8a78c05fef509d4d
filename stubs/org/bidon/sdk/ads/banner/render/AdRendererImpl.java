// Stand-in for the Bidon mediation SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package org.bidon.sdk.ads.banner.render;

import android.view.View;
import android.widget.FrameLayout;

public final class AdRendererImpl {
    public static void a(View adView, FrameLayout container) {
    }
}
