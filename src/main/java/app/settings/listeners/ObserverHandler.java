/*
 * LiveData observer whose mode picks both the type of the observed value and the screen it
 * updates. Mode 0 treats any value as an ended subscription and sends the user back to the splash
 * screen. Mode 1 attaches a related-titles paged list to the player, mode 2 fills the trailer
 * preview screen from a media item, and other modes submit a paged list to an anime list adapter.
 */
package app.settings.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.RelatedListCallback;
import com.norvofen.ui.player.activities.RelatedListLoader;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;
import com.norvofen.ui.trailer.TrailerPreviewActivity;

import app.anime.listeners.AnimeListLoader;
import app.paging2.DialogUtils;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.player.callbacks.BasePlayerActivity;
import app.player.callbacks.PlayerGenresObserver;

public final class ObserverHandler implements Observer {

    public final int mode; // selects how the observed value is handled
    public final Object target;

    public ObserverHandler(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object t) {
        switch (mode) {
            case 0 -> {
                // Any emitted value, even null, leads to the toast and the restart.
                UserAuthInfo userAuthInfo = (UserAuthInfo) t;
                SettingsActivity activity = (SettingsActivity) target;
                ViewUtils.showToast(activity, "You Subscription has ended !");
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
            case 1 -> {
                androidx.paging.PagedList pagedList = (androidx.paging.PagedList) t;
                RelatedListCallback callback = (RelatedListCallback) target;
                // A null paged list is skipped, leaving the related list untouched.
                if (pagedList != null) {
                    RelatedListLoader loader = callback.owner.outer;
                    BasePlayerActivity player = loader.genresObserver.player;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the related titles
                    // scroll sideways.
                    player.binding.relatedList.setLayoutManager(new LinearLayoutManager(player, 0, false));
                    BasePlayerActivity player2 = loader.genresObserver.player;
                    player2.binding.relatedList.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(player2, 0)));
                    PlayerGenresObserver genresObserver = loader.genresObserver;
                    EasyPlexMainPlayer mainPlayer = genresObserver.player;
                    // The adapter is attached before its items are replaced with the new paged
                    // list.
                    mainPlayer.binding.relatedList.setAdapter(mainPlayer.relatedAdapter);
                    genresObserver.player.relatedAdapter.items = pagedList;
                }
            }
            case 2 -> {
                Media entity = (Media) t;
                TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
                // The trailer is chosen by the settings mode: "All" always opens the trailer
                // player, and "Youtube" plays the trailer id when it is non-empty. Otherwise a
                // non-empty trailer URL is played directly, and with neither the no-trailer dialog
                // appears. Example: mode "Youtube" with an empty id but a URL set plays the URL
                // with false as the last argument.
                if (activity.sessionManager.getSettings().getTrailerMode().equals("All")) {
                    activity.openTrailerPlayer(entity.getTrailerId(), entity.getName(), entity.getBackdropPath(), entity.getTrailerUrl());
                } else if (activity.sessionManager.getSettings().getTrailerMode().equals("Youtube")
                        && entity.getTrailerId() != null
                        && !entity.getTrailerId().isEmpty()) {
                    activity.playTrailer(entity.getTrailerId(), entity.getName(), entity.getBackdropPath(), true);
                } else if (entity.getTrailerUrl() != null && !entity.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(entity.getTrailerUrl(), entity.getName(), entity.getBackdropPath(), false);
                } else {
                    DialogUtils.showNoTrailerDialog(activity);
                }
                // The details below are filled in for every branch, including when no trailer
                // exists.
                activity.loadPoster(entity.getPosterPath());
                activity.binding.firstLabelView.setText(entity.getName());
                activity.showGenres(entity.getGenres());
                activity.binding.subtitleView.setText(entity.getOverview());
                ViewUtils.setupToolbar(activity, activity.binding.toolbar, null);
                activity.showMediaType(entity);
            }
            default -> {
                // In the default mode the value must be a PagedList, and a null value is passed on
                // to submitList unchanged.
                androidx.paging.PagedList pagedList = (androidx.paging.PagedList) t;
                ((AnimeListLoader.LoadCallback) target).outer.adapter.submitList(pagedList);
            }
        }
    }
}
