/*
 * Plays the source at index from an episode's link list in an external player chosen by type, then
 * hides the dialog. Type 0 uses VLC with a LinksCallback holder's context. Any other type uses MX
 * Player with a StreamChoiceListener2 presenter's context.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class EpisodeSourceListener implements View.OnClickListener
{
    /**
     * Picks both the player and the concrete class holder is cast to, so type 0 needs a
     * LinksCallback and every other value needs a StreamChoiceListener2.
     */
    public final int type;
    public final QualityPicker.QualityCallback holder;
    public final ArrayList items;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSourceListener(QualityPicker.QualityCallback holder, ArrayList items, int index, LatestEpisodes episode, Dialog dialog, int type)
    {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // Unlike the item-0 listeners, this one reads items at index, which must lie within the
        // list's bounds.
        switch(this.type) {
        case 0:
            QualityPicker.QualityCallback callback = this.holder;
            final EpisodeAdapter.EpisodeViewHolder episodeViewHolder = ((LinksCallback)callback).holder;
            ViewUtils.playInVlc(episodeViewHolder.adapter.context, ((MediaSource2)this.items.get(this.index)).url, this.episode);
            this.dialog.hide();
            break;
        default:
            callback = this.holder;
            final EpisodesAdapter.EpisodeViewHolder episodeViewHolder1 = ((StreamChoiceListener2)callback).presenter;
            ViewUtils.playInMxPlayer(episodeViewHolder1.adapter.context, ((MediaSource2)this.items.get(this.index)).url, this.episode);
            this.dialog.hide();
            break;
        }
    }
}
