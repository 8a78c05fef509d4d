package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import player.PlayerHost;

public final class VideoPlayerChooserListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;

    public final ArrayList choices;

    public VideoPlayerChooserListener(EasyPlexMainPlayer player, ArrayList choices) {
        super();
        this.player = player;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        int defaultValue = EasyPlexMainPlayer.defaultValue;
        ArrayList choices = this.choices;

        Intent intent;
        // Labels are compared exactly and case-sensitively; a position outside choices throws
        // IndexOutOfBoundsException from get.
        if ("VLC".equals(choices.get(position))) {
            // This branch reads URL, title and poster from streamInfo; the other two ask the
            // PlayerHost.
            String streamUrl = String.valueOf(Uri.parse(this.player.streamInfo.url));
            intent = new Intent("android.intent.action.VIEW");
            com.google.android.exoplayer2.source.w_2.c(streamUrl, intent, "video/*", "org.videolan.vlc");
            intent.putExtra("title", this.player.streamInfo.title);
            intent.putExtra("poster", this.player.streamInfo.posterUrl);
            // The same Bundle goes under the platform HTTP headers key and a plain headers key, so
            // an app reading either finds the User-Agent.
            Bundle headers = new Bundle();
            headers.putString("User-Agent", this.player.settings.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            // secure_uri is set to true in all three branches.
            intent.putExtra("secure_uri", true);

            try {
                this.player.startActivity(intent);
                // The chooser is dismissed only after a successful launch, so it stays open when
                // the fallback runs.
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException e) {
                // Player not installed: open its store page
                Intent storeIntent = new Intent("android.intent.action.VIEW");
                // A market URI for the same package opens its store listing.
                storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    // A second failure is swallowed so no ActivityNotFoundException leaves the
                    // click handler.
                    this.player.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            }

        } else if ("MX PLAYER".equals(choices.get(position))) {
            // getPlayerHost is cast to PlayerHost on each use; URL, title and poster all come from
            // it.
            String streamUrl = String.valueOf(((PlayerHost)this.player.getPlayerHost()).getVideoUrl());
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(streamUrl), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", ((PlayerHost)this.player.getPlayerHost()).getMediaTitle());
            intent.putExtra("poster", ((PlayerHost)this.player.getPlayerHost()).getPosterPath());
            Bundle headers = new Bundle();
            headers.putString("User-Agent", this.player.settings.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);

            try {
                this.player.startActivity(intent);
                // As in the first branch, dismissal follows only a successful start.
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException e) {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                // Store fallback for this branch's package.
                storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    this.player.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            }

        } else if ("Web Video Caster".equals(choices.get(position))) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(String.valueOf(((PlayerHost)this.player.getPlayerHost()).getVideoUrl())), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", ((PlayerHost)this.player.getPlayerHost()).getMediaTitle());
                intent.putExtra("poster", ((PlayerHost)this.player.getPlayerHost()).getPosterPath());
                Bundle headers = new Bundle();
                com.explorestack.protobuf.adcom.a_2.d(this.player.settings, headers, "Referer");
                headers.putString("User-Agent", this.player.settings.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri",true);

                try {
                    // In this branch a successful launch leaves the chooser dialog open.
                    this.player.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    // Store fallback for this branch's package; a missing store app is ignored
                    // below.
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        this.player.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }


        }
    }
}
