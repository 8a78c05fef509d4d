/*
 * Sends a chosen stream to a player outside the app. In mode 0 the owner is a StreamTaskHandler,
 * sources is a Media and extra is the dialog, and the index-th video goes to
 * PlayerLauncher.castMedia. Any other mode takes an AnimeClickHandler owner, a list of
 * MediaSource2 and a History. It builds a VIEW intent for an external cast app carrying title,
 * poster and an HTTP header bundle, and falls back to that app's store page.
 */
package app.playback2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity.AnimeDetailsHelper;
import app.media.MediaStream;
import app.playback2.DetailsFragment.DetailsHolder;
import app.player.PlayerLauncher;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeClickHandler;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

public final class ExternalPlayerListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public final Object sources;

    public final int index;

    public final Object extra;

    public ExternalPlayerListener(Object owner, Object sources, int index, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DetailsHolder holder = ((DetailsHolder.StreamTaskHandler) owner).holder;
                Context activity = holder.fragment.context;
                Media media = (Media) sources;
                String url = media.getVideos().get(index).getLink();
                AppSettings settings = holder.fragment.settings;
                // The fragment context is cast to Activity, so it must be one or this throws
                // ClassCastException.
                PlayerLauncher.castMedia((android.app.Activity) activity, url, media, (MediaStream) media.getVideos().get(index));
                ((Dialog) extra).hide();
                // This return keeps mode 0 out of the external-app path below.
                return;
        }

        AnimeClickHandler handler = (AnimeClickHandler) owner;
        handler.getClass();
        // Hand the stream to Web Video Cast, or open its store page when it is not installed
        Intent intent = new Intent("android.intent.action.VIEW");
        com.google.android.exoplayer2.source.w_2.c(((ArrayList < MediaSource2 >) sources).get(index).url, intent, "video/*", "com.instantbits.cast.webvideo");

        // Here extra is the History, not a Dialog, so this path hides no dialog.
        History history = (History) extra;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());

        Bundle args = new Bundle();
        AnimeDetailsHelper helper = handler.host;
        com.explorestack.protobuf.adcom.a_2.d(helper.activity.settings, args, "Referer");
        AnimeDetailsActivity activity = helper.activity;
        // The header bundle gets the User-Agent from settings, next to the Referer added just
        // above.
        args.putString("User-Agent", activity.settings.getSettings().getUserAgent());

        // The same bundle is attached under the platform's HTTP headers extra and a plain
        // "headers" key, so a receiver reading either one gets both headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", args);
        intent.putExtra("headers", args);
        intent.putExtra("secure_uri", true);
        // If the store intent in the catch also has no handler, its ActivityNotFoundException
        // is caught and ignored, so nothing opens.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                activity.startActivity(i);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
