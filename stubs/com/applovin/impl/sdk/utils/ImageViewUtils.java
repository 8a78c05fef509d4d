// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageViewUtils {
    public static void g(Uri uri, ImageView imageView) {
    }
}
