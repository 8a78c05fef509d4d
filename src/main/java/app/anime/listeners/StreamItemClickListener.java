/*
 * Handles a tap on a row of a server list for a MediaItem2, where which indexes getVideos(). It
 * first copies the row's referer and user agent into static fields of AdConstants, then picks one
 * route. Embed rows open EmbedActivity, and resolvable rows go through a QualityPicker whose
 * QualitySelectionCallback continues the flow. Direct links are cast, offered to external players
 * or started in the built-in player.
 */
package app.anime.listeners;

import catalog.MediaItem2;

public final class StreamItemClickListener implements android.content.DialogInterface.OnClickListener {

    public final EpisodeListAdapter.CommentsController owner;
    public final MediaItem2 streams;
    public final com.google.android.gms.cast.framework.CastSession castSession;
    /**
     * Position passed on to startPlayer and showPlayerChooser; the tapped row arrives separately
     * as which.
     */
    public final int position;

    public StreamItemClickListener(EpisodeListAdapter.CommentsController owner, MediaItem2 streams, com.google.android.gms.cast.framework.CastSession castSession, int position) {
        this.owner = owner;
        this.streams = streams;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        EpisodeListAdapter.CommentsController controller = this.owner;
        MediaItem2 item = this.streams;

        // A null or empty referer leaves the previous static value in place, while the user agent
        // is reset to null below. So a referer from an earlier row can carry over, but a user
        // agent cannot.
        if (item.getVideos().get(which).getReferer() != null && !item.getVideos().get(which).getReferer().isEmpty()) {
            app.paging2.AdConstants.referer = item.getVideos().get(which).getReferer();
        }
        if (item.getVideos().get(which).getUserAgent() != null && !item.getVideos().get(which).getUserAgent().isEmpty()) {
            app.paging2.AdConstants.userAgent = item.getVideos().get(which).getUserAgent();
        } else {
            app.paging2.AdConstants.userAgent = null;
        }

        // Embed rows return right after starting EmbedActivity, before any resolve, cast or player
        // choice.
        if (item.getVideos().get(which).getEmbed() == 1) {
            android.content.Intent intent = new android.content.Intent(controller.adapter.context, com.norvofen.ui.player.activities.EmbedActivity.class);
            intent.putExtra("link", item.getVideos().get(which).getLink());
            controller.adapter.context.startActivity(intent);
            return;
        }

        if (item.getVideos().get(which).getResolvable() == 1) {
            // Each tap on a resolvable row puts a new picker on the adapter, replacing any earlier
            // one.
            controller.adapter.qualityPicker = new app.quality.QualityPicker(controller.adapter.context);
            if (controller.adapter.settings.getSettings().getResolverConfig() != null) {
                // The static key is set only when a resolver config exists and the e0_2.j check on
                // the settings is false; otherwise it keeps whatever an earlier tap set.
                if (!androidx.fragment.app.e0_2.j(controller.adapter.settings)) {
                    // key is a static field, so every picker instance shares it.
                    app.quality.QualityPicker.key = app.ads.ResumeHelpers.getStringFromChain(controller.adapter.settings, controller.adapter.qualityPicker);
                }
            }
            app.quality.QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
            app.quality.QualityPicker qualityPicker = controller.adapter.qualityPicker;
            // The callback is attached before resolve is called and carries which, so the results
            // are handled for the same video.
            qualityPicker.callback = new QualitySelectionCallback(controller, item, which);
            qualityPicker.resolve(item.getVideos().get(which).getLink());
            return;
        }

        com.google.android.gms.cast.framework.CastSession session = this.castSession;
        // For direct links, a connected cast session comes first, then the external-player setting
        // value 1, and otherwise the built-in player.
        if (session != null && session.isConnected()) {
            controller.castStream(item, session, item.getVideos().get(which).getLink());
        } else if (controller.adapter.settings.getSettings().getExternalPlayer() == 1) {
            controller.showPlayerChooser(item, this.position, item.getVideos().get(which).getLink());
        } else {
            String juiceUrl = item.getVideos().get(which).getLink();
            controller.startPlayer(this.position, item, item.getVideos().get(which), juiceUrl);
        }
    }
}
