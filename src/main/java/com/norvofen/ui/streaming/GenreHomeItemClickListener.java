/*
 * Opens the streaming details screen for one media item when a genre row is tapped. The activity
 * is started from the adapter's context, with the media under the "movie" extra.
 */
package com.norvofen.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.Objects;

public final class GenreHomeItemClickListener implements View.OnClickListener
{
    public final StreamingGenresHomeAdapter.ItemViewHolder holder;
    public final Media media;


    public GenreHomeItemClickListener( StreamingGenresHomeAdapter.ItemViewHolder holder, Media media )
    {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick( View v )
    {
        StreamingGenresHomeAdapter.ItemViewHolder h = this.holder;
        // A null holder fails here with NullPointerException before any intent is built.
        Objects.requireNonNull( h );
        int position = StreamingGenresHomeAdapter.ItemViewHolder.viewType;

        Intent intent = new Intent( h.adapter.context, StreamingetailsActivity.class );
        intent.putExtra( "movie", this.media );
        h.adapter.context.startActivity( intent );

    }

}
