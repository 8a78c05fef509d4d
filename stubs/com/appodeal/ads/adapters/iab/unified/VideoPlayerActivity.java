// Stand-in for the Appodeal ad SDK (not available here): video player screen whose click handler runs only from an SDK branch; does nothing.

package com.appodeal.ads.adapters.iab.unified;

import android.app.Activity;
import android.view.View;

public class VideoPlayerActivity extends Activity {
    public static void a(VideoPlayerActivity activity, View view) {
    }
}
