/*
 * Handles one click in four ways, chosen by `kind`: 0 opens a custom ad's action link from the
 * movie details screen, and 1 passes the click to a static method of `hg_2`. 2 toggles a series'
 * watchlist state, either in the local database or through the API. Any other value hides the
 * player's ad view and closes an ad dialog. `target` and `payload` are cast differently in each
 * case, so the constructor's three arguments must match the types that case expects or `onClick`
 * throws `ClassCastException`.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ironsource.hg_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Series;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.viewmodels.SerieDetailViewModel;

import app.player.ui2.MoviesAdapter;
import app.ui.listeners2.WatchlistAddObserver;
import app.ui.listeners2.WatchlistRemoveObserver;
import app.paging2.ViewUtils;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import logging.AppLogger;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`: 0, 1 and 2 are explicit, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The object acted on: a `MovieDetailsActivity`, an `hg_2`, a `SerieDetailsActivity` or a
     * `MoviesAdapter.MovieViewHolder`, depending on `kind`.
     */
    public final Object target;
    /**
     * Extra data for the branch: `CustomAds` for kind 0, `hg_2.b_2` for kind 1, `Media` for kind
     * 2's online path, and the `Dialog` to dismiss in the default branch.
     */
    public final Object payload;

    public ActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomAds customAds = (CustomAds) this.payload;
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) this.target;
                int i = MovieDetailsActivity.defaultValue;
                detailsActivity.getClass();
                // Any exception while parsing or launching, such as `ActivityNotFoundException`
                // when no app handles the link, is printed and swallowed, so the click then does
                // nothing.
                try {
                    // The ad's action string is parsed as a URI and opened with `ACTION_VIEW`, so
                    // the system picks the app that handles it.
                    detailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(customAds.getAction())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                hg_2.b(
                    (hg_2) this.target,
                    (hg_2.b_2) this.payload,
                    view);
                return;
            case 2:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.target;
                // The local database path runs unless online favourites are enabled (setting equal
                // to 1) and the user has an access token. A logged-out user therefore always uses
                // the local path, even with the setting on.
                if (serieActivity.settingsManager.getSettings().getFavoritesOnline() != 1 || serieActivity.authManager.getAuthInfo().getAccessToken() == null) {
                    Series series = serieActivity.series;
                    // The series id is stored as a string and parsed here, so a non-numeric id
                    // throws `NumberFormatException` before anything changes.
                    if (serieActivity.mediaRepository.favoritesDao.hasSerie(Integer.parseInt(series.getId()))) {
                        AppLogger.tree.log("Removed From Watchlist", new Object[0]);
                        serieActivity.viewModel.removeSerie(series);
                        serieActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        ViewUtils.showToast(serieActivity.getApplicationContext(), "Removed: " + series.getName());
                        serieActivity.viewModel.removeSerie(series);
                        return;
                    } else {
                        AppLogger.tree.log("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel serieDetailViewModel = serieActivity.viewModel;
                        serieDetailViewModel.getClass();
                        AppLogger.tree.log("Serie Added To Watchlist");
                        // The save runs as a `Completable` on the IO scheduler, and its disposable
                        // joins the view model's `compositeDisposable`, so clearing the view model
                        // cancels a pending save. The icon and toast below update straight away,
                        // without waiting for the save.
                        serieDetailViewModel.compositeDisposable.add(Completable.fromAction(new com.google.android.exoplayer2.analytics.SeriesSaveEvent(serieDetailViewModel, series)).subscribeOn(Schedulers.io()).subscribe());
                        serieActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        ViewUtils.showToast(serieActivity.getApplicationContext(), "Added: " + series.getName());
                        return;
                    }
                } else if (serieActivity.isFavorite) {
                    // Online path: `isFavorite` picks between the remove and add API calls. The
                    // flag and icon flip right after subscribing, without waiting for the
                    // response.
                    androidx.fragment.app.f0_2.d(serieActivity.repository.apiService.removeFavorite(((Media) this.payload).getId()).subscribeOn(Schedulers.io())).subscribe(new WatchlistAddObserver(serieActivity));
                    serieActivity.isFavorite = false;
                    serieActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                } else {
                    androidx.fragment.app.f0_2.d(serieActivity.repository.apiService.addFavorite(((Media) this.payload).getId()).subscribeOn(Schedulers.io())).subscribe(new WatchlistRemoveObserver(serieActivity));
                    serieActivity.isFavorite = true;
                    serieActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            default:
                // Default branch: the view holder reaches its adapter, which supplies the hosting
                // player, the settings and the context. The ad network name is read and compared,
                // then the dialog passed as `payload` is dismissed.
                MoviesAdapter.MovieViewHolder movieViewHolder = (MoviesAdapter.MovieViewHolder) this.target;
                MoviesAdapter moviesAdapter = movieViewHolder.adapter;
                ((EasyPlexMainPlayer) moviesAdapter.host).hideAdView();
                String adNetwork = moviesAdapter.settings.getSettings().getDefaultAdNetwork();
                Context context = moviesAdapter.context;
                if (!context.getString(R.string.applovin).equals(adNetwork) && !context.getString(R.string.vungle).equals(adNetwork) && !context.getString(R.string.ironsource).equals(adNetwork) && !context.getString(R.string.unityads).equals(adNetwork) && !context.getString(R.string.admob).equals(adNetwork) && !context.getString(R.string.facebook).equals(adNetwork) && !"Appodeal".equals(adNetwork)) {
                    context.getString(R.string.wortise).equals(adNetwork);
                }
                ((Dialog) this.payload).dismiss();
                return;
        }
    }
}
