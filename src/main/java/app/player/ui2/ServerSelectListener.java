/*
 * Handles a pick in the series server dialog, where the tapped index selects one of the episode's
 * videos. An embed video opens the embed activity. A video on a supported host has its link
 * resolved first, with the results going to the holder's QualityHandler. Any other video plays
 * through the holder's startEpisode with its stored link.
 */
package app.player.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.norvofen.ui.player.activities.EmbedActivity;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.paging2.AdConstants;

public final class ServerSelectListener implements DialogInterface.OnClickListener {
    public final SerieDetailsPresenter.SerieViewHolder owner;

    public final MediaItem2 episode;

    public final Context context;

    public final int position;

    public ServerSelectListener(int position, Context context, MediaItem2 episode, SerieDetailsPresenter.SerieViewHolder owner) {
        this.owner = owner;
        this.episode = episode;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

       // which indexes getVideos directly, so the dialog labels must be built in video order.
       int q = (episode.getVideos().get(which).getEmbed());

        if(q==1){
            String link = (episode.getVideos().get(which).getLink());

            // Started from the presenter's context, not from the context field.
            Intent detailsIntent = new Intent(owner.presenter.context, EmbedActivity.class);
            detailsIntent.putExtra("link", link);
            owner.presenter.context.startActivity(detailsIntent);
        }
        else {
            if (episode.getVideos().get(which).getSupportedHosts() == 1) {
                QualityPicker builder1 = new QualityPicker(context);

                if(owner.presenter.appSettings.getSettings().getCustomUserAgent()!=null) {
                    // The custom user agent is stored in the static field only when this check
                    // returns false, and it then stays in place for later resolves.
                    if (!androidx.fragment.app.e0_2.j(owner.presenter.appSettings)) {
                        QualityPicker.userAgent = owner
                                .presenter.appSettings.getSettings().getCustomUserAgent();
                    }
                }

                QualityPicker.key =AdConstants.EXTRACTOR_KEY;

                String link = (episode.getVideos().get(which).getLink());
                // QualityHandler receives which as well as the position, episode and context.
                builder1.callback = new SerieDetailsPresenter.SerieViewHolder.QualityHandler(owner, context, episode, position, which);
                builder1.resolve(link);

            } else {
                String link = (episode.getVideos().get(which).getLink());
                owner.startEpisode(position, episode, (episode.getVideos().get(which)), link);
            }
        }
    }
}
