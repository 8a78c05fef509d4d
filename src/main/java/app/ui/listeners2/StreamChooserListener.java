/*
 * Handles the pick of one video from the item's list, with which as the index into
 * item.getVideos(). It first copies the video's header and user agent into static AdConstants
 * fields, then chooses a path. An embed flag of 1 opens EmbedActivity with the link. A
 * supported-hosts flag of 1 resolves the link through a new QualityPicker whose result goes to a
 * CastQualityCallback. A connected cast session casts the link. Otherwise the player-choice
 * setting either shows a bottom dialog of four players or starts the built-in player directly.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.ResumeHelpers;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.settings.AppSettings;
import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EmbedActivity;
import app.favorites.CloseDialogListener;
import app.paging2.AdConstants;
import app.quality.QualityPicker;

public final class StreamChooserListener implements DialogInterface.OnClickListener {
    public final CommentController.CommentClickHandler host;
    public final MediaItem2 item;
    public final CastSession castSession;
    public final int position;

    public StreamChooserListener(int position, MediaItem2 item, CastSession castSession, CommentController.CommentClickHandler host) {
        this.host = host;
        this.item = item;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CommentController.CommentClickHandler clickHandler = this.host;
        MediaItem2 item = this.item;
        // The header is written to a static AdConstants field only when non-empty, otherwise the
        // earlier value remains. The user agent is set from this episode, or cleared if absent.
        if (item.getVideos().get(which).getHeader() != null && !item.getVideos().get(which).getHeader().isEmpty()) {
            AdConstants.header = item.getVideos().get(which).getHeader();
        }

        if (item.getVideos().get(which).getUserAgent() != null && !item.getVideos().get(which).getUserAgent().isEmpty()) {
            AdConstants.userAgent = item.getVideos().get(which).getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }

        // Embed takes precedence: a video with both flags set to 1 opens EmbedActivity and is
        // never resolved.
        int embed = item.getVideos().get(which).getEmbed();
        CommentController controller = clickHandler.controller;
        if (embed == 1) {
            Intent intent = new Intent(controller.context, EmbedActivity.class);
            intent.putExtra("link", item.getVideos().get(which).getLink());
            controller.context.startActivity(intent);
        } else if (item.getVideos().get(which).getSupportedHosts() == 1) {
            // The session for the resolve path is read from CastContext at click time, not taken
            // from the one stored at construction.
            CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // A new QualityPicker replaces the controller's previous one on each pick, and its
            // static fields are assigned before resolve is called.
            controller.qualityPicker = new QualityPicker(controller.context);
            AppSettings settings = controller.settings;
            // The key is set only when a resolver key exists and e0_2.j returns false; otherwise
            // the earlier QualityPicker.key remains.
            if (settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(settings)) {
                QualityPicker.key = ResumeHelpers.getStringFromChain(settings, controller.qualityPicker);
            }
            // Copied from AdConstants, which was just set from this video or cleared to null
            // above.
            QualityPicker.userAgent = AdConstants.userAgent;
            QualityPicker picker = controller.qualityPicker;
            picker.callback = new CastQualityCallback(which, item, currentCastSession, clickHandler);
            picker.resolve(item.getVideos().get(which).getLink());
        } else {
            CastSession castSession = this.castSession;
            // The stored session is used here; a null or disconnected session falls through to
            // local playback.
            if (castSession != null && castSession.isConnected()) {
                clickHandler.castStream(item, castSession, item.getVideos().get(which).getLink());
            } else {
                int playerChoiceMode = controller.settings.getSettings().getPlayerChoiceMode();
                int position = this.position;
                // Mode 1 shows a bottom sheet of players; any other mode starts the player without
                // asking.
                if (playerChoiceMode == 1) {
                    Dialog dialog = new Dialog(controller.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    androidx.fragment.app.h0_2.d(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each of the four rows gets a listener built with the same video index,
                    // dialog, item and handler; only the built-in player row also receives
                    // position.
                    vlc.setOnClickListener(new DialogStreamClickListener(which, dialog, item, clickHandler));
                    mxPlayer.setOnClickListener(new PlayDialogItemClick(which, dialog, item, clickHandler));
                    webCast.setOnClickListener(new QualityOptionClickListener(which, dialog, item, clickHandler));
                    easyplexPlayer.setOnClickListener(new QualityClickListener(clickHandler, item, position, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close button dismisses this dialog through a CloseDialogListener with
                    // kind 1.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // The direct path passes the chosen video itself, not the first one, together
                    // with its link.
                    String link = item.getVideos().get(which).getLink();
                    clickHandler.startPlayer(position, item, item.getVideos().get(which), link);
                }
            }
        }
    }
}
