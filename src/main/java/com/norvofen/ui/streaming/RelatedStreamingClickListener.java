/*
 * Replaces the current details screen with one for another Media. It finishes the activity behind
 * context, then starts StreamingetailsActivity with the item under "movie".
 */
package com.norvofen.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;

public final class RelatedStreamingClickListener implements View.OnClickListener {
    public final Context context;
    public final Media media;

    public RelatedStreamingClickListener(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        int viewType = RelatedstreamingAdapter.StreamingViewHolder.viewType;
        ((Activity) context).finish();
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        // context must be an Activity, because it is cast to one to finish it before this start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
