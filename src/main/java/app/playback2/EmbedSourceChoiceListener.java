/*
 * Reacts to the user picking source i from the first episode's video list in a choice dialog. It
 * first copies that video's header and user agent into the static AdConstants fields, which
 * persist after this click. It then routes on the source type. Kind 1 opens EmbedActivity with the
 * link. Mode 1 hands the link to a new QualityPicker, whose QualityPickerCallback continues once
 * qualities are resolved. Otherwise it shows a bottom sheet of player rows (player chooser mode 1)
 * or calls DetailsHolder.openSource directly.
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
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.ads.ResumeHelpers;
import app.home2.HomeContent;
import app.paging2.AdConstants;
import app.quality.QualityPicker;
import app.ui.listeners2.StreamClickListener;
import app.player.ui2.DialogDismissListener;

public final class EmbedSourceChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Stream holder through which the fragment, its context, its settings and its qualityPicker
     * slot are reached.
     */
    public final DetailsFragment.DetailsHolder.StreamHolder owner;
    public final HomeContent info;
    /**
     * History entry passed unchanged to the quality callback, to the EpisodeOptionListener row and
     * to openSource.
     */
    public final History history;

    public EmbedSourceChoiceListener(DetailsFragment.DetailsHolder.StreamHolder owner, HomeContent info,  History history){
        this.owner = owner;
        this.info = info;
        this.history = history;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Each check reads info.getEpisodes().get(0).getVideos().get(i) again. The episode list
        // must be non-empty and i must be in range.
        if (info.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !info.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty())
            AdConstants.header = info.getEpisodes().get(0).getVideos().get(i).getHeader();
        // A missing or empty user agent resets AdConstants.userAgent to null, so an agent from an
        // earlier pick does not carry over. The header above is only overwritten when the video
        // has one.
        if (info.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !info.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty())
            AdConstants.userAgent = info.getEpisodes().get(0).getVideos().get(i).getUserAgent();
        else
            AdConstants.userAgent = null;
        // Kind 1 skips both quality resolution and the player choice: the raw link goes straight
        // to EmbedActivity as the "link" extra.
        if (info.getEpisodes().get(0).getVideos().get(i).getKind() == 1){
            String link = info.getEpisodes().get(0).getVideos().get(i).getLink();
            Intent intent = new Intent(owner.holder.fragment.context, EmbedActivity.class);
            intent.putExtra("link", link);
            owner.holder.fragment.context.startActivity(intent);
        } else {
        // Mode 1 resolves qualities first. QualityPickerCallback receives i so the result maps
        // back to this source.
        if (info.getEpisodes().get(0).getVideos().get(i).getMode() == 1) {
            // A new picker is stored on the fragment each time, replacing whatever picker an
            // earlier pick left there.
            owner.holder.fragment.qualityPicker = new QualityPicker(owner.holder.fragment.context);
            // The static QualityPicker.key is only updated when a resolver key is configured and
            // the settings check passes. Otherwise the key from an earlier call stays in place.
            if (owner.holder.fragment.settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(owner.holder.fragment.settings)) {
                QualityPicker.key = ResumeHelpers.getStringFromChain(owner.holder.fragment.settings, owner.holder.fragment.qualityPicker);
            }
            // The static domain is set before resolve() is called, so it is already in place when
            // resolution starts.
            QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
            // The callback is attached before resolve() so that results from this resolution reach
            // it. It is given i so that it knows which source was picked.
            owner.holder.fragment.qualityPicker.callback = new QualityPickerCallback(owner, info, history, i);
            owner.holder.fragment.qualityPicker.resolve(info.getEpisodes().get(0).getVideos().get(i).getLink());
        } else {
                // Chooser mode 1 lets the user pick a player from a bottom sheet; any other mode
                // plays at once through openSource.
                if (owner.holder.fragment.settings.getSettings().getPlayerChooserMode() == 1){
                    Dialog dialogMethods = new Dialog(owner.holder.fragment.context);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialogMethods, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    androidx.fragment.app.h0_2.d(dialogMethods, layoutParams);
                    // These gravity and size values only reach the window when
                    // setAttributes(layoutParams) runs after show() below.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcPlayer, mxPlayer, easyPlexPlayer, webCast;
                    vlcPlayer = dialogMethods.findViewById(R.id.vlc);
                    mxPlayer = dialogMethods.findViewById(R.id.mxPlayer);
                    easyPlexPlayer = dialogMethods.findViewById(R.id.easyplexPlayer);
                    webCast = dialogMethods.findViewById(R.id.webCast);
                    // Each row listener gets the holder, the content, the source index i and the
                    // sheet dialog, so every row acts on the same picked source.
                    vlcPlayer.setOnClickListener(new StreamClickListener(owner,info, i, dialogMethods, 1));
                    mxPlayer.setOnClickListener(new EpisodeWebCastListener(owner,info, i,  dialogMethods, 1));
                    webCast.setOnClickListener(new EpisodeWebCastListener(owner,info, i, dialogMethods, 0));
                    easyPlexPlayer.setOnClickListener(new EpisodeOptionListener(owner,info, history, i,  dialogMethods));
                    dialogMethods.show();
                    dialogMethods.getWindow().setAttributes(layoutParams);
                    // The close button is looked up after the first show(), once the dialog's
                    // content view exists.
                    View close = dialogMethods.findViewById(R.id.bt_close); // Get a reference to the close button
                    close.setOnClickListener(new DialogDismissListener(dialogMethods, 1));
                    dialogMethods.show();
                    dialogMethods.getWindow().setAttributes(layoutParams);
                }  else {
                    // Without the chooser, the picked link is passed directly to openSource
                    // together with the same history entry and index.
                    DetailsFragment.DetailsHolder.openSource(owner.holder, info, history, i, info.getEpisodes().get(0).getVideos().get(i).getLink()
                    );
                }

            }
        }
    }
}
