/*
 * One click listener shared by three kinds of rows, where the action code decides how the holder
 * and item are cast. Action 0 treats the row as a live TV channel and weighs app settings, the
 * item's premium flag and a value derived from the adapter's subscription session. It then plays
 * the channel through LiveTvAdapter.playMedia, shows the watch-ads unlock dialog, or shows the
 * no-stream or premium dialog. Action 1 loads the full episode off the main thread and hands it to
 * EpisodeLoadObserver. Any other code opens a featured item's link in an external viewer.
 */
package app.player.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.data.model.featureds.Featured;

import app.paging2.DialogUtils;
import app.playback3.CheckoutHandler;
import app.playback3.EpisodeAdapter;
import app.playback3.EpisodeLoadObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ItemClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick; holder and item must have the types that branch casts to, or
     * a ClassCastException is thrown.
     */
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    public ItemClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i) {
        this.action = i;
        this.holder = viewHolder;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvAdapter.LiveTvViewHolder) this.holder;
                // With multi-link mode on, availability is judged by the videos list and the
                // multi-link unlock setting; otherwise the single-link checks below repeat the
                // same order using getLink and getWatchAdsToUnlock.
                if (liveTvViewHolder.adapter.settings.getSettings().getLiveMultiLinks() == 1) {
                    if (((Media) this.item).getVideos() == null || ((Media) this.item).getVideos().isEmpty()) {
                        DialogUtils.showNoStreamDialog(liveTvViewHolder.adapter.context);
                        return;
                    }
                    // A premium item plays here only when the subscription value is 1.
                    if (((Media) this.item).getPremium() == 1 && androidx.fragment.app.e0_2.d(liveTvViewHolder.adapter.subscription) == 1) {
                        liveTvViewHolder.adapter.adGate.getAuthInfo();
                        LiveTvAdapter.playMedia(liveTvViewHolder.adapter, (Media) this.item);
                        return;
                    }
                    // Order matters: with watch-ads-to-unlock on, a non-premium item with a
                    // subscription value of 0 gets the unlock dialog before the free-play check
                    // below can run.
                    if (liveTvViewHolder.adapter.settings.getSettings().getWatchAdsToUnlockMulti() == 1 && ((Media) this.item).getPremium() != 1 && androidx.fragment.app.e0_2.d(liveTvViewHolder.adapter.subscription) == 0) {
                        liveTvViewHolder.showUnlockDialog();
                        return;
                    }
                    // Worked case: setting 0 and premium 0 plays whatever the subscription value
                    // is.
                    if (liveTvViewHolder.adapter.settings.getSettings().getWatchAdsToUnlockMulti() == 0 && ((Media) this.item).getPremium() == 0) {
                        LiveTvAdapter.playMedia(liveTvViewHolder.adapter, (Media) this.item);
                        return;
                    }
                    if (androidx.fragment.app.e0_2.d(liveTvViewHolder.adapter.subscription) == 1 && ((Media) this.item).getPremium() == 0) {
                        LiveTvAdapter.playMedia(liveTvViewHolder.adapter, (Media) this.item);
                        return;
                    }
                    // Reached, for example, by premium 1 with a subscription value of 0, since
                    // every earlier check needs either a subscription of 1 or premium other than
                    // 1.
                    DialogUtils.showPremiumDialog(liveTvViewHolder.adapter.context);
                    return;
                }
                // In single-link mode a null or empty link means there is nothing to play.
                if (((Media) this.item).getLink() == null || ((Media) this.item).getLink().isEmpty()) {
                    DialogUtils.showNoStreamDialog(liveTvViewHolder.adapter.context);
                    return;
                }
                if (((Media) this.item).getPremium() == 1 && androidx.fragment.app.e0_2.d(liveTvViewHolder.adapter.subscription) == 1) {
                    liveTvViewHolder.adapter.adGate.getAuthInfo();
                    LiveTvAdapter.playMedia(liveTvViewHolder.adapter, (Media) this.item);
                    return;
                }
                // Same decision order as the multi-link branch, but reading the single-link unlock
                // setting.
                if (liveTvViewHolder.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && ((Media) this.item).getPremium() != 1 && androidx.fragment.app.e0_2.d(liveTvViewHolder.adapter.subscription) == 0) {
                    liveTvViewHolder.showUnlockDialog();
                    return;
                }
                if (liveTvViewHolder.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && ((Media) this.item).getPremium() == 0) {
                    LiveTvAdapter.playMedia(liveTvViewHolder.adapter, (Media) this.item);
                    return;
                }
                if (androidx.fragment.app.e0_2.d(liveTvViewHolder.adapter.subscription) == 1 && ((Media) this.item).getPremium() == 0) {
                    LiveTvAdapter.playMedia(liveTvViewHolder.adapter, (Media) this.item);
                    return;
                }
                DialogUtils.showPremiumDialog(liveTvViewHolder.adapter.context);
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                // The episode id is passed as a string. The request runs on the IO scheduler, and
                // its result is delivered on the Android main thread to an EpisodeLoadObserver
                // that holds this row's holder.
                episodeViewHolder.adapter.dataSource
                        .getEpisode(String.valueOf(((LatestEpisodes) this.item).getEpisodeId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeLoadObserver(episodeViewHolder));
                return;
            }
            default: {
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) this.holder;
                Featured featured = (Featured) this.item;
                String link = featured.getLink();
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                // A null or empty featured link falls back to the R.string.yobex resource as the
                // URI. Either way an ACTION_VIEW intent is started from the handler's context.
                if (link != null && !featured.getLink().isEmpty()) {
                    checkoutHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                } else {
                    checkoutHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(checkoutHandler.context.getString(R.string.yobex))));
                }
                return;
            }
        }
    }
}
