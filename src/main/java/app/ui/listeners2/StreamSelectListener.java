/*
 * Handles the choice of one episode link from a dialog and sends it on according to the link's
 * flags and the link-mode setting. Embed links are refused with a message before the setting is
 * read. In both link modes the order is the same: external links open through an ACTION_VIEW
 * intent, resolvable links go through a new QualityPicker stored on the controller, and other
 * links play directly. The link mode changes only which callback gets the resolved qualities and
 * whether plain links use openStream or startStream.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norvofen.R;

import java.util.List;

import app.ads.ResumeHelpers;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.paging2.AdConstants;
import app.paging2.DialogUtils;
import app.quality.QualityPicker;
import app.settings.AppSettings;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final CommentController  owner;
    public final List<Episode>      items;
    public final MediaItem2         media;

    public StreamSelectListener(CommentController owner, List<Episode> items, MediaItem2 media) {
        this.owner = owner;
        this.items = items;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentController cc = this.owner;
        List<Episode> items = this.items;
        Context context = cc.context;

        // The embed flag is tested before the link mode and the other flags, so an embed link
        // never plays, even if it is also external or resolvable.
        if (items.get(which).getEmbed() == 1) {
            DialogUtils.showMessage(context, context.getString(R.string.about_no_stream_download));
            return;
        }

        AppSettings settings = cc.settings;
        int streamingMode = settings.getSettings().getLinkMode();
        MediaItem2 media = this.media;

        if (streamingMode == 1) {
            if (items.get(which).getExternal() == 1) {
                // An ACTION_VIEW intent for the link lets another app on the device open it; if no
                // app handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(items.get(which).getLink()));
                context.startActivity(intent);
            } else if (items.get(which).getResolvable() == 1) {
                // The new picker replaces any earlier one kept on the controller.
                cc.qualityPicker = new QualityPicker(context);
                // The key is set only when the resolver key is not null and the e0_2.j check on
                // settings returns false; otherwise QualityPicker.key keeps its earlier value.
                boolean useResolverKey = settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(settings);
                if (useResolverKey) {
                    QualityPicker.key = ResumeHelpers.getStringFromChain(settings, cc.qualityPicker);
                }
                QualityPicker qualityPicker = cc.qualityPicker;
                String config = app.paging2.Constants.PLAYER_DOMAIN;
                qualityPicker.getClass();
                // domain is static, so it applies to every QualityPicker, not just the one created
                // here.
                QualityPicker.domain = config;
                // The callback is set before resolve is called, so the result has a receiver; it
                // gets the controller, media, items and row index.
                qualityPicker.callback = new EpisodeQualityCallback(cc, media, items, which);
                qualityPicker.resolve(items.get(which).getLink());
            } else {
                cc.openStream(media, items.get(which).getLink(), items.get(which));
            }
        } else if (items.get(which).getExternal() == 1) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(items.get(which).getLink()));
            context.startActivity(intent2);
        } else if (items.get(which).getResolvable() == 1) {
            cc.qualityPicker = new QualityPicker(context);
            boolean useResolverKey2 = settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(settings);
            if (useResolverKey2) {
                QualityPicker.key = ResumeHelpers.getStringFromChain(settings, cc.qualityPicker);
            }
            QualityPicker qualityPicker2 = cc.qualityPicker;
            String config2 = app.paging2.Constants.PLAYER_DOMAIN;
            qualityPicker2.getClass();
            QualityPicker.domain = config2;
            // These are the same steps as in link mode 1, but the resolved qualities go to
            // QualityLoadCallback instead.
            qualityPicker2.callback = new QualityLoadCallback(cc, media, items, which);
            qualityPicker2.resolve(items.get(which).getLink());
        } else {
            // Plain links use startStream here, while link mode 1 uses openStream.
            cc.startStream(media, items.get(which).getLink(), items.get(which));
        }
    }
}
