/*
 * Sends the chosen stream URL to an external web-cast app, with title and poster from the History
 * item and an HTTP header bundle. If the app is not installed, it opens that app's store listing
 * instead. Unlike the other external-player listeners, it holds no dialog and leaves the sheet
 * open after launch.
 */
package app.anime.listeners;

import com.norvofen.data.local.entity.History;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.animes.AnimeDetailsPresenter;

import com.norvofen.ui.animes.AnimeDetailsActivity.AnimeDetailsHelper;
import app.sources.MediaSource2;

public final class WebVideoCastClickListener implements android.view.View.OnClickListener {

    /**
     * Holds the details presenter, whatever the field name; its helper supplies the activity and
     * its settings.
     */
    public final AnimeDetailsPresenter activity;
    public final java.util.ArrayList list;
    public final int index;
    public final History history;

    public WebVideoCastClickListener(AnimeDetailsPresenter activity, java.util.ArrayList list, int index, History history) {
        this.activity = activity;
        this.list = list;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(android.view.View v) {
        AnimeDetailsPresenter presenter = this.activity;
        presenter.getClass();
        android.content.Intent mxPlayerIntent = new android.content.Intent("android.intent.action.VIEW");
        String uri = ((MediaSource2) this.list.get(this.index)).url;
        com.google.android.exoplayer2.source.w_2.c(uri, mxPlayerIntent, "video/*", "com.instantbits.cast.webvideo");
        History hist = this.history;
        mxPlayerIntent.putExtra("title", hist.getTitle());
        mxPlayerIntent.putExtra("poster", hist.getPosterPath());
        android.os.Bundle b = new android.os.Bundle();
        AnimeDetailsHelper helper = presenter.helper;
        // a_2.d gets the settings, the bundle and the Referer key. User-Agent is then put into the
        // same bundle straight from the settings, so both headers travel together.
        com.explorestack.protobuf.adcom.a_2.d(helper.activity.settings, b, "Referer");
        AnimeDetailsActivity activity = helper.activity;
        b.putString("User-Agent", activity.settings.getSettings().getUserAgent());
        // The same bundle goes under two extra names, so a receiver reading either one gets the
        // headers.
        mxPlayerIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
        mxPlayerIntent.putExtra("headers", b);
        mxPlayerIntent.putExtra("secure_uri", true);
        // If the app is missing, the store page for its package is tried; a failure there too is
        // ignored.
        try {
            activity.startActivity(mxPlayerIntent);
        } catch (android.content.ActivityNotFoundException e) {
            android.content.Intent maybe_goto_playstore = new android.content.Intent("android.intent.action.VIEW");
            maybe_goto_playstore.setData(android.net.Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                activity.startActivity(maybe_goto_playstore);
            } catch (android.content.ActivityNotFoundException ignored) {
            }
        }
    }
}
