/*
 * Acts on the server a user picks from a Media's videos; the click position indexes
 * media.getVideos(). It first copies that video's subtitle URL and user agent into static
 * AdConstants fields, then branches. Type 1 opens the link in an embed activity, and kind 1 hands
 * it to the shared QualityPicker. Every other video is cast, offered in a player sheet, or played
 * directly. The dialog is dismissed at the end.
 */
package app.playback3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.downloads.dialogs.DialogDismissListener;
import app.episodes.Episode;
import app.quality.QualityPicker;
import app.paging2.AdConstants;

public final class ServerSelectListener2 implements DialogInterface.OnClickListener {

    public final CheckoutHandler.DetailsRouterCallback parentCallback;
  public final Media media;

  public final CastSession castSession;

  public ServerSelectListener2(CheckoutHandler.DetailsRouterCallback parentCallback, Media media, CastSession castSession) {
    this.parentCallback = parentCallback;
    this.media = media;
    this.castSession = castSession;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
      CheckoutHandler.DetailsRouterCallback holder = parentCallback;
    Media media2 = media;
    // Subtitle URL and user agent go into PlayerConfig's static fields only when non-empty.
    // Otherwise the user agent is cleared, so an earlier one does not carry into this playback.
    if (media2.getVideos().get(i).getSubtitleUrl() != null && !media2.getVideos().get(i).getSubtitleUrl().isEmpty()) {
      // The subtitle branch has no else, so a subtitle URL stored by an earlier pick stays in
      // AdConstants when this video has none.
      AdConstants.subtitleUrl = (media2.getVideos().get(i)).getSubtitleUrl();
    }
    if (media2.getVideos().get(i).getUserAgent() != null && !media2.getVideos().get(i).getUserAgent().isEmpty()) {
      AdConstants.userAgent = (media2.getVideos().get(i)).getUserAgent();
    } else {
      AdConstants.userAgent = null;
    }
    // Type is tested before kind, so a video with type 1 opens in the embed screen whatever its
    // kind is.
    if (media2.getVideos().get(i).getType() ==1){
      Intent intent = new Intent(holder.handler.context, EmbedActivity.class);
      intent.putExtra("link", media2.getVideos().get(i).getLink());
      holder.handler.context.startActivity(intent);
      // On this path the dialog is dismissed here and again by the final dismiss below.
      dialogInterface.dismiss();
    } else if ((media2.getVideos().get(i)).getKind() == 1) {
      Episode streamInfo = media2.getVideos().get(i);
      QualityPicker qualityPicker = holder.handler.qualityPicker;
      // For kind 1 the callback is set on the shared picker before resolve, so the results
      // go to this entry. A later pick replaces it.
      MediaQualityCallback callback =  new MediaQualityCallback(holder, media2, streamInfo, i);
      qualityPicker.callback = callback;
      // The link is handed to the picker, which delivers its results to the callback it holds;
      // that callback was set just above.
      holder.handler.qualityPicker.resolve(media2.getVideos().get(i).getLink());
    } else {
      CastSession castSession = this.castSession;
      // Casting takes precedence over the player choice. A null or disconnected session falls
      // through to the settings check.
      if (castSession != null && castSession.isConnected()) {
        holder.castMedia( media2, castSession, media2.getVideos().get(i).getLink());
      } else if (holder.handler.settings.getSettings().getPlayerChoice() == 1) {
        Dialog dialogPlayer = new Dialog(holder.handler.context);

        WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialogPlayer, 1, R.layout.dialog_bottom_stream, false), 0);
          androidx.fragment.app.h0_2.d(dialogPlayer, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout vlc = (LinearLayout) dialogPlayer.findViewById(R.id.vlc);
        LinearLayout mxPlayer = (LinearLayout) dialogPlayer.findViewById(R.id.mxPlayer);
        LinearLayout easyplexPlayer = (LinearLayout) dialogPlayer.findViewById(R.id.easyplexPlayer);
        LinearLayout webCast = (LinearLayout) dialogPlayer.findViewById(R.id.webCast);
        // Each of the four player rows is bound to this media, the tapped position i and the sheet
        // dialog.
        vlc.setOnClickListener(new MediaActionClickListener(holder, media2, i, dialogPlayer));
        mxPlayer.setOnClickListener(new MediaQuickClickListener(holder, media2,  i, dialogPlayer));
        easyplexPlayer.setOnClickListener(new MediaRemoveClickListener(holder, media2, i, dialogPlayer));
        webCast.setOnClickListener(new MediaOpenClickListener(holder,  media2, i, dialogPlayer));
        // As in LinksCallback, show and setAttributes run once here and again after the close
        // button is wired.
        dialogPlayer.show();
        dialogPlayer.getWindow().setAttributes(layoutParams);
        dialogPlayer.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialogPlayer, 1));
        dialogPlayer.show();
        dialogPlayer.getWindow().setAttributes(layoutParams);
      } else {
          // Any other player choice plays the tapped video's link directly, along with its
          // position i.
          holder.playSource(i,  media2, media2.getVideos().get(i).getLink());
      }
    }
    // Runs after every branch, including the type 1 branch, which has already dismissed.
    dialogInterface.dismiss();
  }
}
