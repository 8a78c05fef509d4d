/*
 * Handles a click on one stream option in a quality dialog. Both branches read the URL of the
 * MediaSource2 at position in qualities, and then hide dialog. For a non-zero kind, owner must be
 * an AnimeClickHandler and payload a History, and the URL goes out in a VIEW intent aimed at a
 * single package. For kind 0, owner must be a StreamLinksCallback and payload a MediaItem2, and
 * the URL is handed to ViewUtils.startWebCast with the controller's context and settings.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import catalog.MediaItem2;
import app.settings.AppSettings;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.animes.AnimeClickHandler;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

/**
 * kind 0 opens the stream in Web Video Cast through ViewUtils.startWebCast. Any other value sends it to MX
 * Player with an explicit VIEW intent. The types of owner and payload depend on kind.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final QualityPicker.QualityCallback owner;
    /**
     * Holds MediaSource2 entries, and position indexes into it, so position must be below its
     * size.
     */
    public final ArrayList qualities;
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    public ActionClickListener2(QualityPicker.QualityCallback callback, ArrayList qualities, int position, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.qualities = qualities;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            Dialog dialog = this.dialog;
            AnimeClickHandler clickHandler = (AnimeClickHandler) this.owner;
            Intent intent = new Intent("android.intent.action.VIEW");
            String url = ((MediaSource2) this.qualities.get(this.position)).url;
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            History history = (History) this.payload;
            // Title and poster come from the History payload, so a non-zero kind with any other
            // payload type fails on the cast above.
            intent.putExtra("title", history.getTitle());
            intent.putExtra("poster", history.getPosterPath());
            Bundle headers = new Bundle();
            AnimeDetailsActivity activity = clickHandler.host.activity;
            headers.putString("User-Agent", activity.userAgent);
            // The same header bundle is attached under two extra keys, carrying the User-Agent of
            // the details activity under both.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);

            try {
                activity.startActivity(intent);
                // The dialog is hidden only after the player starts; when no activity handles the
                // intent, the dialog stays open while the store page is tried.
                dialog.hide();
            } catch (ActivityNotFoundException e) {
                // MX Player is missing: open its store page instead
                Intent storeIntent = new Intent("android.intent.action.VIEW");
                storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                // If nothing handles the store link either, the inner catch swallows the exception
                // and the click ends without further effect.
                try {
                    activity.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        } else {
            CommentController.CommentClickHandler clickHandler = ((StreamLinksCallback) this.owner).callback;
            String url = ((MediaSource2) this.qualities.get(this.position)).url;
            AppSettings settings = clickHandler.controller.settings;
            ViewUtils.startWebCast(clickHandler.controller.context, url, (MediaItem2) this.payload, settings);
            this.dialog.hide();
        }
    }
}
