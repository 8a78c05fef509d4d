/*
 * An AdMob listener that overrides only the load-failure callback, with an empty body, so a failed
 * ad load has no effect.
 */
package app.anime.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
