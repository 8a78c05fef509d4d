/*
 * Decides what a MoviesAdapter row does once its media arrives from an RxJava stream. onNext warns
 * when streaming is off or the videos list is empty, then, from the premium flag, the
 * watchAdsToUnlock setting and e0_2.d of prefsProvider, calls MoviesAdapter.startPlayback, opens
 * the watch-to-unlock dialog, or shows the premium dialog. A stream error shows the no-stream
 * dialog.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.details.ActionClickListener2;
import app.paging2.DialogUtils;
import app.ui.listeners2.DialogActionClickListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class StreamCheckObserver implements Observer {

    public final MoviesAdapter.MovieViewHolder holder;

    public StreamCheckObserver(MoviesAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;

        int i2 = media.getEnableStream();

        MoviesAdapter.MovieViewHolder viewHolder = this.holder;

        if (i2 != 1) {
            Toast.makeText(viewHolder.owner.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Expects a non-null videos list; an empty one stops here, so startPlayback can read the
        // first video.
        if (media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(viewHolder.owner.context);
            return;
        }
        // Premium media while e0_2.d returns 1: getAuthInfo on sessionTracker runs before playback
        // starts.
        if (media.getPremium() == 1 && androidx.fragment.app.e0_2.d(viewHolder.owner.prefsProvider) == 1) {
            MoviesAdapter adapter = viewHolder.owner;
            adapter.sessionTracker.getAuthInfo();

            MoviesAdapter.startPlayback(adapter, media);
            return;
        }
        // The unlock dialog is only for non-premium media when ads unlock content and e0_2.d
        // returns 0.
        if (viewHolder.owner.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.fragment.app.e0_2.d(viewHolder.owner.prefsProvider) == 0) {
            Dialog dialog = new Dialog(viewHolder.owner.context);

            WindowManager.LayoutParams createPlaylistParam = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.watch_to_unlock, false), 0);

            androidx.fragment.app.h0_2.d(dialog, createPlaylistParam);

            // The params are set again after show() so they take effect on the shown window.
            createPlaylistParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            createPlaylistParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(3, viewHolder, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogActionClickListener(1, viewHolder, dialog));
            // The close button only dismisses; DialogDismissListener treats every action code
            // alike.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(createPlaylistParam);
            return;
        }
        MoviesAdapter adapter = viewHolder.owner;
        if (adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MoviesAdapter.startPlayback(adapter, media);
            return;
        }
        // Example: watchAdsToUnlock 1, premium 0 and e0_2.d 1 miss every earlier branch and play
        // here; premium 1 with e0_2.d 0 ends at the premium dialog.
        if (androidx.fragment.app.e0_2.d(viewHolder.owner.prefsProvider) == 1 && media.getPremium() == 0) {
            MoviesAdapter.startPlayback(adapter, media);
            return;
        }
        DialogUtils.showPremiumDialog(adapter.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
        // Unlike the empty onError in MediaAvailabilityObserver, a failed lookup here shows the
        // no-stream dialog.
        DialogUtils.showNoStreamDialog(this.holder.owner.context);
    }
}
