/*
 * Plays a latest or featured episode in the built-in player when a chooser row is tapped, then
 * hides the chooser dialog. The constructor only stores its arguments. onClick chooses a branch by
 * kind and casts owner, first and second to the types that branch expects, so a caller must pass
 * objects that match the kind it sets. A kind other than 1 or 2 starts nothing but still hides the
 * dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback3.CastStreamChoiceListener;
import app.playback3.CheckoutHandler;
import app.playback3.EpisodeAdapter;
import app.playback3.StreamSourceSelector;
import app.sources.MediaSource2;
import episodes.EpisodeSource;
import episodes.StreamLink;

/**
 * Built-in player rows of the player chooser. Kind 1: a video (index) of a latest episode
 * (StreamSourceSelector). Kind 2: the first resolved quality of a featured serie's episode
 * (CastStreamChoiceListener, stream link index).
 */
public final class EasyplexOptionListener implements View.OnClickListener {

    public final Object owner;
    public final Object first;
    public final Object second;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public EasyplexOptionListener(Object owner, Object first, Object second, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                StreamSourceSelector selector = (StreamSourceSelector) owner;
                EpisodeSource source = (EpisodeSource) second;
                // Only the first episode of the source is read, and index picks a video within it,
                // so index must be below that episode's video count.
                String url = source.getEpisodes().get(0).getVideos().get(index).getLink();
                EpisodeAdapter.EpisodeViewHolder.playEpisode(selector.host, (LatestEpisodes) first, url);
                break;
            }
            case 2: {
                CastStreamChoiceListener callback = (CastStreamChoiceListener) owner;
                Media media = (Media) second;
                StreamLink episode = media.getSeasons().get(0).getEpisodes().get(0);
                // Kind 2 takes the URL from the first resolved source, so an empty list throws
                // before the dialog is hidden. Here index only picks the episode video that is
                // passed along with that URL.
                String url = ((MediaSource2) ((ArrayList) first).get(0)).url;
                CheckoutHandler.DetailsRouterCallback.playStream(callback.host, url, episode, media,
                        episode.getVideos().get(index));
                break;
            }
            default:
                break;
        }
        // This runs after the play call, so the chooser stays visible if that call throws.
        dialog.hide();
    }
}
