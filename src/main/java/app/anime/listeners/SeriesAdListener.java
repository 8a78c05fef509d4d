/*
 * Fills the series ad banner on the anime details screen from a Firebase Realtime Database value.
 * When the snapshot maps to a CustomAds object, its image URL is loaded with Glide, both ad views
 * get click handlers built from that ad, and the layout is made visible; cancellation only logs.
 */
package app.anime.listeners;

import android.util.Log;

import android.view.View;
import androidx.annotation.NonNull;

import app.details.ContentActionClickListener;
import app.details.DetailsClickListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class SeriesAdListener implements ValueEventListener {

    public final AnimeDetailsActivity activity;

    public SeriesAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public final void onCancelled(@NonNull DatabaseError databaseError) {
        Log.e("Firebase", "Error fetching series ad: " + databaseError.b);
    }

    @Override // com.google.firebase.database.ValueEventListener
    public final void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // On this early return, and when the value maps to null, the layout's visibility is left
        // as it was.
        if (dataSnapshot.a.b.isEmpty()) {
            return;
        }

        CustomAds customAds = dataSnapshot.getValue(CustomAds.class);
        // DiskCacheStrategy.ALL below keeps both the original and the center-cropped image in the
        // disk cache.
        if (customAds != null) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                    .load(customAds.getUrl())
                    .centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(activity.binding.seriesAdImage);

            // Both listeners use mode 4 and receive the same CustomAds instance.
            activity.binding.seriesAdImageLayout.setOnClickListener(new DetailsClickListener(4, activity, customAds));
            activity.binding.seriesAdLayout.setOnClickListener(new ContentActionClickListener(4, activity, customAds));
            // Visibility is set last, after the image and both click handlers are in place.
            activity.binding.seriesAdLayout.setVisibility(View.VISIBLE);
        }
    }
}
