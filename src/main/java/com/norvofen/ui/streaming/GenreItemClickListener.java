/*
 * Opens the streaming details screen for the tapped genre list item. The intent is started from
 * the adapter's context and carries the media under the "movie" extra.
 */
package com.norvofen.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.Objects;

public final class GenreItemClickListener implements View.OnClickListener
{
    public final StreamingGenresAdapter.ItemViewHolder holder;
    public final Media media;

    public GenreItemClickListener( StreamingGenresAdapter.ItemViewHolder holder, Media media )
    {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick( View v )
    {
        StreamingGenresAdapter.ItemViewHolder h = this.holder;
        // A null holder fails here with NullPointerException before any intent is built.
        Objects.requireNonNull( h );
        int position = StreamingGenresAdapter.ItemViewHolder.viewType;

        Intent intent = new Intent( h.adapter.context, StreamingetailsActivity.class );
        intent.putExtra( "movie", this.media );
        h.adapter.context.startActivity( intent );

    }

}
