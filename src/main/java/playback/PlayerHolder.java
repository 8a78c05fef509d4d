package playback;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * What the playback state machine plays on: the player, the ad views and the content position to
 * come back to after an ad (C.TIME_UNSET when there is none).
 */
public final class PlayerHolder {
    public ExoPlayer player;
    public AdsLoader adsLoader;
    public ViewGroup adViewGroup;
    public WebView webView;
    public long resumePosition = C.TIME_UNSET;
}
