/*
 * Listens to a database read and shows a custom ad on the series details screen. When the snapshot
 * holds a CustomAds value, its URL is loaded into the ad image with Glide, click handlers are
 * attached to the image container and the layout, and the ad layout becomes visible. A cancelled
 * read is only logged, and the layout is left as it was.
 */
package app.ui.listeners2;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class SerieAdValueListener implements ValueEventListener {
    public final SerieDetailsActivity activity;

    public SerieAdValueListener(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onCancelled(@NonNull DatabaseError databaseError) {
        Log.e("Firebase", "Error fetching series ad: " + databaseError.b);
    }

    @Override
    public final void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        if (!dataSnapshot.a.b.isEmpty()) {
            CustomAds customAds = dataSnapshot.c(CustomAds.class);
            // A snapshot that fails either check loads nothing and leaves the ad layout's
            // visibility unchanged.
            if (customAds != null) {
                SerieDetailsActivity serieDetailsActivity = this.activity;
                // The image is center-cropped and cached with the AUTOMATIC disk strategy.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(serieDetailsActivity).load(customAds.getUrl()).centerCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                request.into(serieDetailsActivity.binding.adImage);
                serieDetailsActivity.binding.adImageContainer.setOnClickListener(new ClickActionListener(serieDetailsActivity, customAds, 0));
                serieDetailsActivity.binding.adLayout.setOnClickListener(new EpisodeActionClick(1, serieDetailsActivity, customAds));
                // Visibility is set last, after the image request and both click handlers are in
                // place.
                serieDetailsActivity.binding.adLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
