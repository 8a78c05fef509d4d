/*
 * Handles the pick of video i from a Media's video list in a choice dialog, then dismisses that
 * dialog. It sets the static AdConstants header and user agent from the picked video, then routes
 * in order. Kind 1 opens EmbedActivity. Mode 1 starts a QualityPicker with a QualityListCallback.
 * A connected CastSession casts the link. Player chooser mode 1 shows a bottom sheet of player
 * rows. Anything else starts playback through DetailsHolder.startPlayback with index i.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.ads.ResumeHelpers;
import app.paging2.AdConstants;
import app.details.DismissAllListener;
import app.quality.QualityPicker;
import app.episodes.Episode;

public final class SourceChoiceDialogListener implements DialogInterface.OnClickListener {

    public final DetailsFragment.DetailsHolder.StreamTaskHandler owner;
    public final Media media;
    public final CastSession castSession;
    /**
     * History entry passed to the quality callback, to the StreamOptionClickListener row and to
     * startPlayback.
     */
    public final History history;

    public SourceChoiceDialogListener(DetailsFragment.DetailsHolder.StreamTaskHandler owner, Media media, CastSession castSession, History history){
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
        this.history = history;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Header and agent are global and are set from this video. When it has no value they
        // are cleared, so values from an earlier video do not stay in effect.
        if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()){
            AdConstants.header = media.getVideos().get(i).getHeader();
        } else {
            AdConstants.header = null;
        }
        if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()){
            AdConstants.userAgent= media.getVideos().get(i).getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }

        // Kind is checked before mode, so an embeddable video is never resolved or cast; for
        // example, kind 1 with mode 1 still opens EmbedActivity.
        if (media.getVideos().get(i).getKind() == 1){
            Intent intent = new Intent(owner.holder.fragment.context, EmbedActivity.class);
            intent.putExtra("link", media.getVideos().get(i).getLink());
            owner.holder.fragment.context.startActivity(intent);
        } else {

        if (media.getVideos().get(i).getMode() == 1) {
            // A new picker replaces the fragment's previous qualityPicker each time.
            owner.holder.fragment.qualityPicker = new QualityPicker(owner.holder.fragment.context);
            // QualityPicker.key is only overwritten when a resolver key is configured and the
            // settings check passes. Otherwise the earlier static value remains.
            if (owner.holder.fragment.settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(owner.holder.fragment.settings)) {
                QualityPicker.key = ResumeHelpers.getStringFromChain(owner.holder.fragment.settings, owner.holder.fragment.qualityPicker);
            }
            // The static domain and key, and the callback that gets the media, cast session, index
            // i and history, are all set before resolve() starts.
            QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
            owner.holder.fragment.qualityPicker.callback = new QualityListCallback(owner, castSession, media, i, history);

            owner.holder.fragment.qualityPicker.resolve(media.getVideos().get(i).getLink());

        } else {
        // A connected session takes precedence over the player chooser and receives the raw link,
        // with no quality step.
        if (castSession != null && castSession.isConnected()) {
            DetailsFragment.DetailsHolder.castMedia(owner.holder, castSession,media.getVideos().get(i).getLink(),media);
        } else {
            // Mode 1 shows the player sheet; its rows receive the handler, the media, index i and
            // the sheet dialog, so the choice acts on the picked video.
            if (owner.holder.fragment.settings.getSettings().getPlayerChooserMode() == 1){
                Dialog dialogMethods = new Dialog(owner.holder.fragment.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialogMethods, 1,
                        R.layout.dialog_bottom_stream, false), 0);
                androidx.fragment.app.h0_2.d(dialogMethods, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer, mxPlayer, easyPlexPlayer, webCast;
                vlcPlayer = dialogMethods.findViewById(R.id.vlc);
                mxPlayer = dialogMethods.findViewById(R.id.mxPlayer);
                easyPlexPlayer = dialogMethods.findViewById(R.id.easyplexPlayer);
                webCast = dialogMethods.findViewById(R.id.webCast);
                vlcPlayer.setOnClickListener(new ExternalPlayerListener(owner, media, i, dialogMethods,0 ));
                mxPlayer.setOnClickListener(new MediaOptionListener(owner, media, i,  dialogMethods));
                webCast.setOnClickListener(new DownloadOptionListener(owner, media, i, dialogMethods, 0));
                easyPlexPlayer.setOnClickListener(new StreamOptionClickListener(owner, media, i, history, dialogMethods, 0));
                dialogMethods.show();
                // Attributes are applied after show(), so the bottom gravity and full size reach
                // the window that is now shown.
                dialogMethods.getWindow().setAttributes(layoutParams);
                View close = dialogMethods.findViewById(R.id.bt_close); // Get a reference to the close button
                close.setOnClickListener(new DismissAllListener(dialogMethods, 2));
                dialogMethods.show();
                dialogMethods.getWindow().setAttributes(layoutParams);
            } else {
                DetailsFragment.DetailsHolder.startPlayback(owner.holder, media, i, history,
                        (media.getVideos().get(i)).getLink()
                );
            }
        }
        }
        }
        // Reached on every path, so the choice dialog closes whether playback started, the picker
        // was started or the sheet was opened.
        dialogInterface.dismiss();
    }
}
