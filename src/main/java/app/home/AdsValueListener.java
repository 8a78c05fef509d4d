/*
 * Fills the home screen's custom ad slots from a Firebase Realtime Database read. Each change
 * rebuilds the fragment's loadedItems from the snapshot's children. It then binds up to three
 * consecutive ads, starting at the fragment's itemCounter, and advances that counter, so the ads
 * shown rotate by one on each update.
 */
package app.home;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norvofen.data.model.ads.CustomAds;

import java.util.ArrayList;

public final class AdsValueListener
implements ValueEventListener {
    public final HomeFragment2 fragment;

    public AdsValueListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onCancelled(@NonNull DatabaseError databaseError) {
        Log.e("Firebase", "Error fetching ads: " + databaseError.b);
    }

    @Override
    public final void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        HomeFragment2 homeFragment2 = this.fragment;
        // Clearing first means the list reflects only the latest snapshot; an empty snapshot
        // leaves it empty, and no slot is rebound.
        homeFragment2.loadedItems.clear();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            try {
                String url = snapshot.child("url").getValue(String.class);
                String action = snapshot.child("action").getValue(String.class);
                Integer uid = snapshot.child("uid").getValue(Integer.class);
                // A child missing url, action or uid is skipped; a value that can't be converted
                // throws, the catch logs it, and the loop moves on to the next child.
                if (url != null && action != null && uid != null) {
                    CustomAds customAds = new CustomAds(url, action, uid.intValue());
                    homeFragment2.loadedItems.add(customAds);
                }
            } catch (Exception exception) {
                Log.e("FirebaseError", "Error parsing ad: " + exception.getMessage());
            }
        }
        if (!homeFragment2.loadedItems.isEmpty()) {
            ArrayList ads = homeFragment2.loadedItems;
            if (!ads.isEmpty()) {
                // Fill up to three slots, starting one ad further on each update
                homeFragment2.bindCustomAd(homeFragment2.binding.adViewFirst,
                        (CustomAds) ads.get(homeFragment2.itemCounter % ads.size()));
                if (ads.size() > 1) {
                    homeFragment2.bindCustomAd(homeFragment2.binding.adViewSecond,
                            (CustomAds) ads.get((homeFragment2.itemCounter + 1) % ads.size()));
                }
                if (ads.size() > 2) {
                    homeFragment2.bindCustomAd(homeFragment2.binding.adViewThird,
                            (CustomAds) ads.get((homeFragment2.itemCounter + 2) % ads.size()));
                }
                // Example: with four ads and itemCounter 3, the slots get ads 3, 0 and 1, and the
                // counter becomes 0. Because each read takes the counter modulo the size, the
                // indexes stay valid even when a later snapshot has fewer ads than the stored
                // counter.
                homeFragment2.itemCounter = (homeFragment2.itemCounter + 1) % ads.size();
            }
        }
    }
}
