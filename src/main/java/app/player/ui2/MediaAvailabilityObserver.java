/*
 * Decides what happens when a row's media arrives from an RxJava stream. onNext checks the first
 * episode of the first season for a stream and for videos, then warns, plays through
 * MovieViewHolder.resolveMedia, or opens the watch-to-unlock or premium dialog. The choice rests
 * on the premium flag, the owner's watchAdsToUnlock setting and what e0_2.d returns for the
 * owner's adSettings. The other three Observer callbacks are empty.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.paging2.DialogUtils;
import catalog.MediaItem2;
import seasons.SeasonEntry;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MediaAvailabilityObserver implements Observer {

    public final MovieListAdapter.MovieViewHolder holder;

    public final Media media;

    public MediaAvailabilityObserver(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onNext(@NotNull Object o) {

        Media media = (Media) o;

        // Assumes at least one season whose episode list is non-empty; only that first episode's
        // stream flag and videos are checked.
        int i2 = media.getSeasons().get(0).getEpisodes().get(0).getEnableStream();

        MovieListAdapter.MovieViewHolder viewHolder = this.holder;

        // Passed as the first argument of MovieActionClickListener for the go-pro button.
        int i3 = 0;

        if (i2 != 1) {
            Toast.makeText(viewHolder.owner.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }

        // A null videos list skips this check; only a present but empty list shows the no-stream
        // dialog.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(viewHolder.owner.context);
            return;
        }
        // Premium media while e0_2.d returns 1: getAuthInfo runs first, then the media is
        // resolved.
        if (media.getPremium() == 1 && androidx.fragment.app.e0_2.d(viewHolder.owner.adSettings) == 1) {
            viewHolder.owner.adCallbacks.getAuthInfo();
            MovieListAdapter.MovieViewHolder.resolveMedia(viewHolder, media);
            return;
        }
        // This check reads the premium flag of the media given to the constructor, while the
        // others read the emitted one; the dialog needs ads to unlock content and e0_2.d to return
        // 0.
        if (viewHolder.owner.adConfig.getSettings().getWatchAdsToUnlock() == 1 && this.media.getPremium() != 1 && androidx.fragment.app.e0_2.d(viewHolder.owner.adSettings) == 0) {
            Dialog dialog = new Dialog(viewHolder.owner.context);

            WindowManager.LayoutParams createPlaylistParam = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.watch_to_unlock, false), 0);

            androidx.fragment.app.h0_2.d(dialog, createPlaylistParam);

            // The params are applied after show() so they override the window the dialog creates.
            createPlaylistParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            createPlaylistParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Three buttons: watch an ad, go pro (both get the dialog so they can act on it), and
            // close.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DismissDialogClickListener(viewHolder, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MovieActionClickListener(i3, viewHolder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.checkout.paymentbutton.c_2(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(createPlaylistParam);
            return;
        }
        if (viewHolder.owner.adConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MovieListAdapter.MovieViewHolder.resolveMedia(viewHolder, media);
            return;
        }
        // Example: watchAdsToUnlock 1, premium 0 and e0_2.d 1 miss every earlier branch and
        // resolve here; premium 1 with e0_2.d 0 ends at the premium dialog.
        if (androidx.fragment.app.e0_2.d(viewHolder.owner.adSettings) == 1 && media.getPremium() == 0) {
            MovieListAdapter.MovieViewHolder.resolveMedia(viewHolder, media);
        } else {
            DialogUtils.showPremiumDialog(viewHolder.owner.context);
        }

    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable th) {}
}
