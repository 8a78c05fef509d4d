/*
 * Hands the first source of an episode's link list to an external target chosen by type. Type 0
 * plays it in MX Player using the context of a LinksCallback holder. Any other type starts a web
 * cast using the context of a StreamChoiceListener2 presenter. The dialog is hidden in both cases.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class EpisodeServerListener implements View.OnClickListener
{
    /**
     * Also decides which concrete class holder must be; a mismatch between type and holder throws
     * ClassCastException at the cast.
     */
    public final int type;
    public final QualityPicker.QualityCallback holder;
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeServerListener(QualityPicker.QualityCallback holder, ArrayList items, LatestEpisodes episode, Dialog dialog, int type)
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
        // Only item 0 is ever used, so items must be non-empty whichever branch runs.
        switch(this.type) {
        case 0:
            QualityPicker.QualityCallback callback = this.holder;
            EpisodeAdapter.EpisodeViewHolder episodeViewHolder = ((LinksCallback)callback).holder;
            ViewUtils.playInMxPlayer(episodeViewHolder.adapter.context, ((MediaSource2)this.items.get(0)).url, this.episode);
            this.dialog.hide();
            break;
        default:
            callback = this.holder;
            final EpisodesAdapter.EpisodeViewHolder episodeViewHolder1 = ((StreamChoiceListener2)callback).presenter;
            ViewUtils.startWebCast(episodeViewHolder1.adapter.context, ((MediaSource2)this.items.get(0)).url, this.episode);
            this.dialog.hide();
            break;
        }
    }
}
