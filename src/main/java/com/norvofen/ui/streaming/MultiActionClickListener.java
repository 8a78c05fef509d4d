/*
 * Click handler for several list and dialog actions, where the mode fixed at construction decides
 * how owner, payload and context are cast. Mode 0 starts the default player from the details
 * activity, mode 1 plays an episode from its list holder, and mode 3 starts a download. Every
 * other mode builds a view intent for a downloaded file, aimed at one player package. Modes 1 and
 * 3 dismiss the dialog, mode 0 hides it, and the last mode hides it only if the intent starts.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import adapters.EpisodeAdapter;
import app.downloads.dialogs.DownloadAdapter;
import downloadlist.DownloadActions;
import app.episodes.Episode;
import app.paging2.ViewUtils;

import com.applovin.impl.y30;
import com.norvofen.data.local.entity.Download;
import com.norvofen.data.local.entity.Media;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;

    public final Object owner;
    public final Object payload;
    /**
     * Despite its name, this holds the Episode in modes 0, 1 and 3 and a Context in the default
     * mode.
     */
    public final Object context;
    public final Dialog dialog;

    public MultiActionClickListener(EpisodeAdapter.EpisodeViewHolder owner, Episode episode, String episodeUrl, Dialog dialog) {
        this.mode = 1;
        this.owner = owner;
        this.context = episode;
        this.payload = episodeUrl;
        this.dialog = dialog;
    }

    public MultiActionClickListener(DownloadAdapter.DownloadViewHolder owner, Episode episode, String episodeUrl, Dialog dialog) {
        this.mode = 3;
        this.owner = owner;
        this.context = episode;
        this.payload = episodeUrl;
        this.dialog = dialog;
    }

    /**
     * Argument order differs from the typed constructors: a2 goes to payload and bParam to
     * context.
     */
    public MultiActionClickListener(Object owner, Object a2, Object bParam, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = a2;
        this.context = bParam;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity owner = (StreamingetailsActivity) this.owner;
                Media movie = owner.media;
                Episode episode = (Episode) context;
                String episodeUrl = (String) payload;

                owner.startDefaultPlayer(movie, episodeUrl, episode);

                Dialog dialog = this.dialog;
                dialog.hide();
                break;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder owner = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                Episode episode = (Episode) context;
                String episodeUrl = (String) payload;

                owner.playEpisode(episode, episodeUrl);

                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                ((DownloadAdapter.DownloadViewHolder) this.owner).startDownload((Episode) context, (String) payload);
                this.dialog.dismiss();
                break;
            }
            default: {
                DownloadActions owner = (DownloadActions) this.owner;
                Context ctx = (Context) context;
                Dialog dialog = this.dialog;
                Download download = (Download) payload;

                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // The download link becomes the data URI with a wildcard video type, and
                // setPackage limits delivery to the named package.
                vlcIntent.setDataAndType(Uri.parse(download.link), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");

                vlcIntent.putExtra("title", download.getTitle());
                vlcIntent.putExtra("poster", download.getPosterPath());

                // The bundle is passed to a_2.d with owner.userAgent and "User-Agent", then
                // attached under two extra keys.
                Bundle header = new Bundle();
                com.explorestack.protobuf.adcom.a_2.d(owner.userAgent, header, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", header);
                vlcIntent.putExtra("headers", header);
                vlcIntent.putExtra("secure_uri", true);

                // The dialog is hidden only if startActivity succeeds. On
                // ActivityNotFoundException it stays visible, and a market details URI for the
                // same package is built instead.
                try {
                    ctx.startActivity(vlcIntent);
                    dialog.hide();
                } catch (ActivityNotFoundException e1) {
                    // VLC is not installed: open its store page
                    Intent playstoreIntent = new Intent(Intent.ACTION_VIEW);
                    String packageName = "org.videolan.vlc";
                    String marketUrl = "market://details?id=" + packageName;
                    y30.d(marketUrl, playstoreIntent, ctx, playstoreIntent);
                }
            }
        }
    }

}
