package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

/**
 * The wait of the web page shown before playback (PlayButtonClickListener's WebView branch): the
 * page from the settings loads in the dialog, and the stream starts when the wait is over.
 */
public final class StreamingetailsActivity$4 extends CountDownTimer {

    private static final long WAIT_MILLIS = 10000L;

    public final StreamingetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public StreamingetailsActivity$4(StreamingetailsActivity activity, Dialog dialog, Media media) {
        super(WAIT_MILLIS, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        String url = activity.settingsManager.getSettings().getWebviewUrl();
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.startStream(media);
    }
}
