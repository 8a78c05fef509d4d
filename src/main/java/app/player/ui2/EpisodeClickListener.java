/*
 * Handles a tap in a dialog that lists one season's videos, where which indexes season.getVideos()
 * and position is carried along for the later save-and-play step. An embedded video opens
 * EmbedActivity. A video on a supported host is first resolved through QualityPicker, and
 * QualityLinksCallback takes the result. Any other link goes straight to parent.saveAndPlay.
 */
package app.player.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import catalog.MediaItem2;
import app.paging2.AdConstants;
import app.quality.QualityPicker;
import com.norvofen.ui.player.activities.EmbedActivity;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder parent;
    public final MediaItem2 season;
    public final Context context;
    public final int position;

    public EpisodeClickListener(int position, Context context, MediaItem2 season, EpisodesAdapter.EpisodeViewHolder parent) {
        this.parent = parent;
        this.season = season;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (season.getVideos().get(which).getEmbed() == 1) {
            String episodeUrl = season.getVideos().get(which).getLink();
            Intent intent = new Intent(parent.adapter.context, EmbedActivity.class);
            intent.putExtra("link", episodeUrl);
            parent.adapter.context.startActivity(intent);
        }
         else if (season.getVideos().get(which).getSupportedHosts() == 1) {

            QualityPicker linkResolver = new QualityPicker(context);
            
            // QualityPicker.key and userAgent are static, so every QualityPicker instance shares
            // them, and they are set before resolve runs. The key is copied only when it is
            // non-null and e0_2.j returns false.
            if (parent.adapter.userSession.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(parent.adapter.userSession))
                    QualityPicker.key = parent.adapter.userSession.getSettings().getResolverKey();

            QualityPicker.userAgent = AdConstants.userAgent;
             
            // The callback is attached before resolve so the result, along with position and
            // which, can reach it.
            linkResolver.callback = new QualityLinksCallback(parent, context, season, position, which);
            linkResolver.resolve(season.getVideos().get(which).getLink());
        } else {
            String episodeUrl = season.getVideos().get(which).getLink();
            parent.saveAndPlay(position, season, season.getVideos().get(which), episodeUrl);
        }
    }
}
