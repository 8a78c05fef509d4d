/*
 * Handles a click on one entry of a stream-link chooser. The owner callback is cast per kind to
 * reach a context, and the URL is taken from the MediaSource2 at position. The link is then handed
 * to a player outside the app: kind 0 and the default go through ViewUtils helpers with a
 * MediaItem2. Kind 1 builds a VIEW intent itself from History data and a header bundle.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.explorestack.protobuf.adcom.a_2;
import com.google.android.exoplayer2.source.w_2;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.animes.AnimeClickHandler;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import app.anime.listeners.EpisodeListAdapter;
import app.anime.listeners.QualitySelectionCallback;
import app.paging2.ViewUtils;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

/**
 * kind 0 expects a StreamLinksCallback owner and opens MX Player. kind 1 expects an
 * AnimeClickHandler owner with a History media and hands the URL to an external player. Any other
 * kind expects a QualitySelectionCallback owner and opens Web Video Cast. Every kind reads its
 * URL from items[position].
 */
public final class ItemMenuClickListener implements View.OnClickListener {

    private final int kind;
    /**
     * Typed as the QualityCallback interface, but each kind casts it to its own implementation, so
     * a kind paired with the wrong owner throws ClassCastException.
     */
    private final QualityPicker.QualityCallback owner;
    private final ArrayList items;
    private final int position;
    /**
     * A MediaItem2 for kind 0 and the default, and a History for kind 1.
     */
    private final Object media;
    private final Dialog dialog;

    public ItemMenuClickListener(
            QualityPicker.QualityCallback owner,
            ArrayList items,
            int position,
            Object media,
            Dialog dialog,
            int i
    ) {
        this.kind = i;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                CommentController.CommentClickHandler handler = ((StreamLinksCallback) this.owner).callback;
                Context context = handler.controller.context;
                // position must be a valid index into items, or get throws
                // IndexOutOfBoundsException, and the element there must be a MediaSource2.
                String url = ((MediaSource2) this.items.get(this.position)).url;
                ViewUtils.playInMxPlayer(context, url, (MediaItem2) this.media);
                this.dialog.hide();
                break;
            }

            case 1: {
                AnimeClickHandler animeHandler = (AnimeClickHandler) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                w_2.c(((MediaSource2) this.items.get(this.position)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = animeHandler.host.activity;
                a_2.d(activity.userAgent, bundle, "User-Agent");
                // The same bundle goes under two extra names, the platform media HTTP headers key
                // and a plain "headers" key, so a receiver reading either one finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // hide runs only if startActivity succeeds; when no activity accepts the
                    // intent, the dialog stays open.
                    this.dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    // VLC is not installed: open its store page instead
                    Intent go_market_intent = new Intent("android.intent.action.VIEW");
                    go_market_intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // If no store app handles the market link either, that exception is swallowed,
                    // and the click ends with nothing visible.
                    try {
                        activity.startActivity(go_market_intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }

            default: {
                // The owner's CommentsController exposes an adapter that supplies both the context
                // and the settings passed to startWebCast.
                EpisodeListAdapter.CommentsController controller = ((app.anime.listeners.QualitySelectionCallback) this.owner).owner;
                Context context = controller.adapter.context;
                String url = ((MediaSource2) this.items.get(this.position)).url;
                ViewUtils.startWebCast(context, url, (MediaItem2) this.media, controller.adapter.settings);
                this.dialog.hide();
                break;
            }
        }
    }
}
