/*
 * Handles a button tap that starts a download of one fixed URL for a media item and episode, using
 * the router handler's context and settings, then hides the dialog that holds the button.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;
import app.paging2.ViewUtils;

public final class DownloadClickListener2 implements View.OnClickListener
{
    public final CheckoutHandler.DetailsRouterCallback parent;
    public final String url;
    public final Media media;
    public final Episode config;
    public final Dialog dialog;

    public DownloadClickListener2(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, String str, Media media, Episode config, Dialog dialog)
    {
        this.parent = detailsRouterCallback;
        this.url = str;
        this.media = media;
        this.config = config;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is hidden only after startDownload returns, so if that call throws the dialog
        // stays open.
        ViewUtils.startDownload(parent.handler.context, url, media, parent.handler.settings, config, false);
        dialog.hide();
    }
}
