/*
 * Handles a tap on a stream entry, where which indexes the videos of the first episode of
 * mediaGroup. Non-empty subtitle and audio URLs of that video are copied into static AdConstants
 * fields first. A video of type 1 opens EmbedActivity with its link. A video with supported hosts
 * 1 is resolved by a fresh QualityPicker that reports to QualityPickerCallback. Otherwise, player
 * choice 1 shows the bottom player dialog, and any other choice calls DetailsHolder.openStream.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.player.activities.EmbedActivity;

import app.ads.ResumeHelpers;
import app.details.CloseDialogListener;
import app.home2.HomeContent;
import app.paging2.AdConstants;
import app.playback2.DetailsFragment.DetailsHolder;
import app.playback2.DetailsFragment.DetailsHolder.StreamHolder;
import app.quality.QualityPicker;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {

    public final StreamHolder viewHolder;
    public final HomeContent mediaGroup;
    /**
     * Passed through to QualityPickerCallback, the easyPlex row listener and openStream.
     */
    public final History history;

    public StreamOptionClickListener2(StreamHolder viewHolder, HomeContent mediaGroup, History history) {
        this.viewHolder = viewHolder;
        this.mediaGroup = mediaGroup;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamHolder holder = viewHolder;
        HomeContent mediaItem = mediaGroup;

        // The static field is set only when a subtitle URL is present. A null or empty URL leaves
        // the value from an earlier selection in place.
        if (mediaItem.getEpisodes().get(0).getVideos().get(which).getSubtitleUrl() != null && !mediaItem.getEpisodes().get(0).getVideos().get(which).getSubtitleUrl().isEmpty()) {
            AdConstants.subtitleUrl = mediaItem.getEpisodes().get(0).getVideos().get(which).getSubtitleUrl();
        }

        // Same rule for audio: a missing URL keeps the previous static value.
        if (mediaItem.getEpisodes().get(0).getVideos().get(which).getAudioUrl() != null && !mediaItem.getEpisodes().get(0).getVideos().get(which).getAudioUrl().isEmpty()) {
            AdConstants.audioUrl = mediaItem.getEpisodes().get(0).getVideos().get(which).getAudioUrl();
        }

        // Type is checked before hosts and player settings, so a type-1 video ignores both.
        if (mediaItem.getEpisodes().get(0).getVideos().get(which).getType() == 1) {
            final Intent intent = new Intent(holder.holder.fragment.context, EmbedActivity.class);
            // Only the link is passed, under the key "link".
            intent.putExtra("link", mediaItem.getEpisodes().get(0).getVideos().get(which).getLink());
            holder.holder.fragment.context.startActivity(intent);
        } else {
            if (mediaItem.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                // A new picker replaces any earlier one on the fragment at each tap.
                holder.holder.fragment.qualityPicker = new QualityPicker(holder.holder.fragment.context);
                // QualityPicker.key is static and is written only when this condition holds;
                // otherwise it keeps its earlier value.
                if (holder.holder.fragment.settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(holder.holder.fragment.settings)) {
                    QualityPicker.key = ResumeHelpers.getStringFromChain(holder.holder.fragment.settings, holder.holder.fragment.qualityPicker);
                }
                // The static forbidden-server list is copied from AdConstants before the resolve
                // starts.
                QualityPicker.forbiddenServers = AdConstants.forbiddenServers;
                // The callback is assigned before resolve is called. It carries the same holder,
                // group, history and index.
                holder.holder.fragment.qualityPicker.callback = new QualityPickerCallback(viewHolder, mediaGroup, history, which);
                holder.holder.fragment.qualityPicker.resolve(mediaItem.getEpisodes().get(0).getVideos().get(which).getLink());
            }else {
                if (holder.holder.fragment.settings.getSettings().getPlayerChoice() == 1) {
                    // Bottom dialog offering the external players
                    final Dialog dialog_vlc = new Dialog(holder.holder.fragment.context);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog_vlc, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    androidx.fragment.app.h0_2.d(dialog_vlc, layoutParams);
                    // The sheet fills the window from the bottom edge.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog_vlc.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog_vlc.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog_vlc.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog_vlc.findViewById(R.id.webCast);

                    // Every row listener gets the same index and dialog; only the easyPlex row
                    // also gets history.
                    vlc.setOnClickListener(new PlayerChoiceClickListener(viewHolder, mediaGroup, which, dialog_vlc));

                    mxPlayer.setOnClickListener(new ExternalPlayerClickListener(viewHolder, mediaGroup, which, dialog_vlc));

                    webCast.setOnClickListener(new EpisodeCastClickListener(viewHolder, mediaGroup, which, dialog_vlc));
                    easyplexPlayer.setOnClickListener(new EpisodeEasyPlexClickListener(viewHolder, mediaGroup, history, which, dialog_vlc));

                    dialog_vlc.show();
                    dialog_vlc.getWindow().setAttributes(layoutParams);
                    // The close row gets a CloseDialogListener built with this dialog and the
                    // argument 2.
                    dialog_vlc.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog_vlc, 2));
                    dialog_vlc.show();
                    dialog_vlc.getWindow().setAttributes(layoutParams);
                }else {
                    // The direct path hands over both the index and the resolved link of the
                    // chosen video.
                    DetailsHolder.openStream(holder.holder, mediaGroup, history, which, mediaItem.getEpisodes().get(0).getVideos().get(which).getLink());
                }
            }
        }
    }
}
