/*
 * Handles a tap on a quality option for a LatestEpisodes entry. Option 0 plays the chosen link
 * through openInPlayer and any other value opens it through openInExternal; both then hide the
 * dialog. Each branch casts the parent callback to a different concrete type, so that type must
 * match the option.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.quality.StreamQuality;
import app.quality.QualityPicker;
import app.paging2.UiHelper;

import java.util.ArrayList;

public final class EpisodeOptionClick implements View.OnClickListener  {

    public final int option;
    public final QualityPicker.QualityCallback parentCallback;
    public final ArrayList links;

    public final int index;

    public final LatestEpisodes episodes;

    public final Dialog dialog;


    public EpisodeOptionClick(
            QualityPicker.QualityCallback parentCallback,
            ArrayList links,
            int index,
            LatestEpisodes episodes,
            Dialog dialog, int option) {
        this.option = option;
        this.parentCallback = parentCallback;
        this.links = links;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                // For option 0 the callback must be a LinksCallback; any other implementation
                // throws ClassCastException here.
                LinksCallback holder = (LinksCallback)(parentCallback);
                UiHelper.openInPlayer(holder.holder.adapter.context, ((StreamQuality) this.links.get(this.index)).url, this.episodes);

                this.dialog.hide();

                break;
            default:
                // Every non-zero option expects a StreamChoiceListener2; for example, option 1 and
                // option 5 both land here.
                StreamChoiceListener2 holder2 = (StreamChoiceListener2) parentCallback;
                UiHelper.openInExternal(holder2.presenter.adapter.context, ((StreamQuality) this.links.get(this.index)).url, this.episodes);

                this.dialog.hide();

                break;
        }
    }
}
