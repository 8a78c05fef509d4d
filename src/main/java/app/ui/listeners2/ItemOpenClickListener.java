package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

/**
 * Opens the series once, for the first episode in sources, with the URL at items[position].
 * position must be a valid index into items. An empty episode list opens nothing and leaves the
 * dialog showing.
 */
public final class ItemOpenClickListener implements View.OnClickListener {

    private final QualityChooserCallback owner;
    private final HomeContent sources;
    private final ArrayList items;
    private final int position;
    private final Dialog dialog;

    public ItemOpenClickListener(QualityChooserCallback owner, HomeContent sources, ArrayList items, int position, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        QualityChooserCallback controller = this.owner;
        for (MediaItem2 episode : this.sources.getEpisodes()) {
            ViewUtils.playInVlc(controller.host.activity, ((MediaSource2) this.items.get(this.position)).url, episode);
            this.dialog.hide();
            break;
        }

    }
}
