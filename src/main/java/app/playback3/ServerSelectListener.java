package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

/**
 * Plays the first source of an episode's link list in an external player chosen by type, then
 * hides the dialog. Type 0 uses VLC with a LinksCallback holder's context. Any other type uses MX
 * Player with a StreamChoiceListener2 presenter's context.
 */
public final class ServerSelectListener implements View.OnClickListener
{
    public final int type;
    public final QualityPicker.QualityCallback holder;
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public ServerSelectListener(QualityPicker.QualityCallback holder, ArrayList items, LatestEpisodes episode, Dialog dialog, int type)
    {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // type also fixes the class holder is cast to; only item 0 is read, so items must be
        // non-empty.
        switch(this.type) {
        case 0:
            QualityPicker.QualityCallback callback = this.holder;
            EpisodeAdapter.EpisodeViewHolder episodeViewHolder = ((LinksCallback)callback).holder;
            ViewUtils.playInVlc(episodeViewHolder.adapter.context, ((MediaSource2)this.items.get(0)).url, this.episode);
            this.dialog.hide();
            break;
        default:
            callback = this.holder;
            final EpisodesAdapter.EpisodeViewHolder episodeViewHolder1 = ((StreamChoiceListener2)callback).presenter;
            ViewUtils.playInMxPlayer(episodeViewHolder1.adapter.context, ((MediaSource2)this.items.get(0)).url, this.episode);
            this.dialog.hide();
            break;
        }
    }
}
