package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.sources.MediaSource2;
import app.paging2.ViewUtils;

import java.util.ArrayList;

/**
 * Sends the picked source to web cast for the episodes of the given content.
 */
public final class CastClickListener implements View.OnClickListener {

    public final QualityChooserCallback owner;
    public final HomeContent episodes;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public CastClickListener(QualityChooserCallback owner1, HomeContent content, ArrayList streams1, int slot, Dialog sheet) {
        this.owner = owner1;
        this.episodes = content;
        this.sources = streams1;
        this.index = slot;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View v) {
        final QualityChooserCallback owner = this.owner;
        // startWebCast runs once, for the first episode, with the picked URL; the loop stops after
        // hide. An empty episode list does nothing and leaves the dialog showing.
        for (MediaItem2 ep : episodes.getEpisodes()) {
            ViewUtils.startWebCast(
                    owner.host.activity,
                    ((MediaSource2) sources.get(index)).url,
                    ep,
                    owner.host.activity.settingsManager
            );
            dialog.hide();
            break;
        }
    }
}
