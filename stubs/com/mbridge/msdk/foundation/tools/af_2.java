// Stand-in for the Mintegral ad SDK (not available here): obfuscated dp-to-pixel helper.

package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

public final class af_2 {
    public static int b(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
