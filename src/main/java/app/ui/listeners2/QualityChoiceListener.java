/*
 * Dialog-item listener created by EpisodeQualityCallback. It opens the tapped quality's stream for
 * the episode at position.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;
import java.util.List;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeQualityCallback parent;
    public final MediaItem2 media;
    public final ArrayList items;
    public final List options;
    public final int position;

    public QualityChoiceListener(EpisodeQualityCallback parent, MediaItem2 media, ArrayList items, List options, int position) {
        this.parent = parent;
        this.media = media;
        this.items = items;
        this.options = options;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final EpisodeQualityCallback parent = this.parent;
        // which is the tapped row's index and maps straight into items, because the labels were
        // built in list order. The Episode is looked up again by position on every tap.
        parent.details.openStream(media, ((MediaSource2) items.get(which)).url, (Episode) options.get(position));
    }
}
