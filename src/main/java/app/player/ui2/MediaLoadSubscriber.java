/*
 * Receives the full Media loaded for a tapped movie row and decides whether to play it, show a
 * dialog or show a toast. Only the first episode of the first season is checked for the stream
 * flag and for videos. The premium and unlock rules are tested in order, so the first matching
 * branch wins, and the final else shows the premium dialog. Errors and completion are ignored, so
 * a failed load changes nothing on screen.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.paypal.pyplcheckout.ui.utils.h_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.details.DialogCloseListener;
import catalog.MediaItem2;
import app.paging2.DialogUtils;
import seasons.SeasonEntry;

import org.jetbrains.annotations.NotNull;

public final class MediaLoadSubscriber implements io.reactivex.Observer {
    public final PlayerMoviesAdapter.MovieViewHolder owner;

    public MediaLoadSubscriber(PlayerMoviesAdapter.MovieViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object it) {
        Media airedMedia = (Media) it;
        // Assumes at least one season containing at least one episode; an empty list throws before
        // any branch runs.
        if (((airedMedia.getSeasons()
                .get(0)).getEpisodes().get(0)).getEnableStream() == 1) {
            if (((airedMedia.getSeasons()
                    .get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {

                DialogUtils.showNoStreamDialog(owner.adapter.context);
            } else if (airedMedia.getPremium() == 1
                    && androidx.fragment.app.e0_2.d(owner.adapter.settingsProvider) == 1) {
                owner.adapter.adsConfig.getAuthInfo();
                PlayerMoviesAdapter.playMedia(owner.adapter, airedMedia);

            } else if (owner.adapter.preferences.getSettings().getWatchAdsToUnlock() == 1 && airedMedia.getPremium() != 1
                    && androidx.fragment.app.e0_2.d(owner.adapter.settingsProvider) == 0) {
                // Non-premium media, with watch-to-unlock on and the check at 0, gets an unlock
                // dialog with three actions: watch an ad, go pro, or close.
                Dialog dialog = new Dialog(owner.adapter.context);
                WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(fv_2.d(dialog,
                        1, R.layout.watch_to_unlock, false), 0);
                androidx.fragment.app.h0_2.d(dialog, lp);
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new h_2(1, owner, dialog));
                dialog.findViewById(R.id.text_view_go_pro)
                        .setOnClickListener(new ActionClickListener(2, owner, dialog));
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogCloseListener(dialog, 3));
                dialog.show();
                // The layout params, whose width and height are set to wrap content, are applied
                // after show(), once the dialog window exists.
                dialog.getWindow().setAttributes(lp);

            } else if (owner.adapter.preferences.getSettings().getWatchAdsToUnlock() == 0 &&
                    airedMedia.getPremium() == 0) {

                // Free media plays directly when watch-to-unlock is off.
                PlayerMoviesAdapter.playMedia(owner.adapter, airedMedia);

            } else if (androidx.fragment.app.e0_2.d(owner.adapter.settingsProvider) == 1
                    && airedMedia.getPremium() == 0) {

                // Free media also plays when the check returns 1 and no earlier branch matched.
                PlayerMoviesAdapter.playMedia(owner.adapter, airedMedia);

            } else {

                // Reached, for example, by premium media when the check is not 1.
                DialogUtils.showPremiumDialog(owner.adapter.context);
            }


        } else {
            // Shown whenever the first episode's stream flag is anything other than 1.
            Toast.makeText(owner.adapter.context, R.string.stream_is_currently_not_available_for_this_media,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
