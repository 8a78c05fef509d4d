/*
 * Dispatches clicks from several screens through one listener class: kind picks the action, and
 * first and second carry its two arguments, cast per branch. Kind 0 toggles a movie's favorite
 * state, either on the server or in the local watchlist. Kind 1 starts an episode download by
 * browser, link resolver, option dialog or direct download. Kind 2 shows movies for a genre, kind
 * 3 loads streaming details for a featured item, and any other kind opens the movie details
 * screen. Each branch returns after its work, so one action runs per click.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;

import repository.ApiRepository;
import repository.KPresenterDeps;
import app.downloads.dialogs.DialogCloseListener;
import app.downloads.dialogs.DownloadAdapter;
import app.downloads.dialogs.ItemClickListener;
import app.downloads.dialogs.QualityLoadCallback;
import app.downloads.dialogs.QualityLoadCallback2;
import app.ads.ResumeHelpers;
import app.home.HomeFragment2;
import app.episodes.Episode;
import app.paging.MixedPagedListProvider;
import app.paging2.AdConstants;
import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import app.playback3.MediaListAdapter;
import app.playback3.StreamingDetailsObserver;
import app.quality.QualityPicker;

public final class DetailsClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DetailsClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.first;
                int favoritesMode = movieDetailsActivity.settings.getSettings().getFavoritesOnline();
                Media media = (Media) this.second;
                // Signed-in users keep favorites on the server, others use the local watchlist
                if (favoritesMode == 1 && movieDetailsActivity.userManager.getAuthInfo().getAccessToken() != null) {
                    // isLoaded acts as the current favorite flag: true means this click removes
                    // the favorite. The flag and icon flip at once, before the request finishes,
                    // and the observers get the result on the main thread.
                    if (movieDetailsActivity.isLoaded) {
                        KPresenterDeps presenterDeps = movieDetailsActivity.adCache;
                        String id = media.getId();
                        presenterDeps.apiService.removeFavorite(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.RemoveWatchlistObserver(movieDetailsActivity));
                        movieDetailsActivity.isLoaded = false;
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    KPresenterDeps presenterDeps2 = movieDetailsActivity.adCache;
                    String id2 = media.getId();
                    presenterDeps2.apiService.addFavorite(id2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.AddWatchlistObserver(movieDetailsActivity, media));
                    movieDetailsActivity.isLoaded = true;
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                ApiRepository apiRepository = movieDetailsActivity.apiRepository;
                // Local watchlist ids are ints, so a non-numeric media id throws
                // NumberFormatException here.
                int mediaId = Integer.parseInt(media.getId());
                // This lookup runs synchronously on the thread that delivered the click.
                if (apiRepository.favoritesDao.isFavorite(mediaId)) {
                    timber.log.Timber.d("Removed From Watchlist", new Object[0]);
                    movieDetailsActivity.movieViewModel.removeFromWatchlist(media);
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    ViewUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.removed_mylist) + media.getTitle());
                    return;
                }
                timber.log.Timber.d("Added To Watchlist", new Object[0]);
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieViewModel;
                movieDetailViewModel.getClass();
                timber.log.Timber.d("Movie Added To Watchlist");
                // The action runs as a Completable on the io scheduler. Keeping its Disposable in
                // the view model's composite lets it be cleared with the view model. The icon and
                // toast update without waiting for it.
                io.reactivex.disposables.Disposable subscription = io.reactivex.Completable.fromAction(new com.amazon.aps.ads.a_2(movieDetailViewModel, media)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                movieDetailViewModel.compositeDisposable.add(subscription);
                movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                ViewUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.added_mylist) + media.getTitle());
                return;
            case 1:
                DownloadAdapter downloadViewHolder = ((DownloadAdapter.DownloadViewHolder) this.first).adapter;
                // With download mode 1, an episode that neither opens in a browser nor needs
                // resolving gets a choice dialog. Other modes skip the dialog and download
                // directly.
                if (downloadViewHolder.userPrefs.getSettings().getDownloadMode() == 1) {
                    Episode episode = (Episode) this.second;
                    // An openInBrowser value of 1 wins over every other option and hands the raw
                    // link to whatever app handles ACTION_VIEW.
                    if (episode.getOpenInBrowser() == 1) {
                        downloadViewHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(episode.getLink())));
                        return;
                    }
                    if (episode.getUseResolver() == 1) {
                        // Each click stores a fresh QualityPicker on the adapter, replacing any
                        // earlier one.
                        downloadViewHolder.resolver = new QualityPicker(downloadViewHolder.context);
                        // key and domain are static on QualityPicker, so every picker shares them,
                        // and they must be set before resolve. The key is replaced only when a
                        // resolver key exists and e0_2.j on userPrefs returns false; otherwise an
                        // earlier key stays.
                        if (downloadViewHolder.userPrefs.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(downloadViewHolder.userPrefs)) {
                            QualityPicker q = downloadViewHolder.resolver;
                            QualityPicker.key = ResumeHelpers.getStringFromChain(downloadViewHolder.userPrefs, q);
                        }
                        QualityPicker q = downloadViewHolder.resolver;
                        String value = app.paging2.Constants.PLAYER_DOMAIN;
                        q.getClass();
                        QualityPicker.domain = value;
                        QualityPicker picker = downloadViewHolder.resolver;
                        // The callback is attached before resolve, so the lookup's results reach
                        // QualityLoadCallback for this holder and episode.
                        picker.callback = new QualityLoadCallback((DownloadAdapter.DownloadViewHolder) this.first, episode);
                        picker.resolve(episode.getLink());
                        return;
                    }
                    Dialog dialog = new Dialog(downloadViewHolder.context);
                    // The dialog's layout params are changed to bottom gravity with full width and
                    // height, then applied to the window after show.
                    WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_download_options, false), 0);
                    androidx.fragment.app.h0_2.d(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.withApp);
                    // The dialog has three options: withAdm goes through ActionClickListener kind
                    // 1, with1DM through the downloads ActionClickListener kind 0, and withApp
                    // through ItemClickListener, which also gets the dialog.
                    linearLayout.setOnClickListener(new ActionClickListener(1, (DownloadAdapter.DownloadViewHolder) this.first, episode));
                    ((LinearLayout) dialog.findViewById(R.id.with1DM)).setOnClickListener(new app.downloads.dialogs.ActionClickListener(0, (DownloadAdapter.DownloadViewHolder) this.first, episode));
                    linearLayout2.setOnClickListener(new ItemClickListener((DownloadAdapter.DownloadViewHolder) this.first, episode, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                Episode episode2 = (Episode) this.second;
                if (episode2.getOpenInBrowser() == 1) {
                    downloadViewHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(episode2.getLink())));
                    return;
                }
                // The resolver setup matches the branch above, but results go to
                // QualityLoadCallback2.
                if (episode2.getUseResolver() == 1) {
                    downloadViewHolder.resolver = new QualityPicker(downloadViewHolder.context);
                    if (downloadViewHolder.userPrefs.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(downloadViewHolder.userPrefs)) {
                        QualityPicker q2 = downloadViewHolder.resolver;
                        QualityPicker.key = ResumeHelpers.getStringFromChain(downloadViewHolder.userPrefs, q2);
                    }
                    QualityPicker q2 = downloadViewHolder.resolver;
                    String value2 = app.paging2.Constants.PLAYER_DOMAIN;
                    q2.getClass();
                    QualityPicker.domain = value2;
                    QualityPicker picker2 = downloadViewHolder.resolver;
                    picker2.callback = new QualityLoadCallback2((DownloadAdapter.DownloadViewHolder) this.first, episode2);
                    picker2.resolve(episode2.getLink());
                    return;
                }
                ((DownloadAdapter.DownloadViewHolder) this.first).startDownload(episode2, episode2.getLink());
                return;
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.first;
                // Each click builds a new switchMap LiveData over selectedGenre and passes it,
                // with the genre name, to showMoviesByGenre.
                androidx.lifecycle.LiveData genreData = androidx.lifecycle.Transformations.switchMap(homeFragment2.selectedGenre, new MixedPagedListProvider(homeFragment2, 1));
                homeFragment2.showMoviesByGenre((String) this.second, genreData);
                return;
            case 3:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) this.first;
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                // Login is required only when streamLoginRequired is 1. In that case a missing
                // access token stops here with a toast, and no request is sent.
                if (checkoutHandler.settings.getSettings().getStreamLoginRequired() == 1 && checkoutHandler.userManager.getAuthInfo().getAccessToken() == null) {
                    Toast.makeText(checkoutHandler.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                ApiRepository repository = checkoutHandler.repository;
                // The featured item id is sent as a string with the settings' API token. The
                // request is subscribed on io, and StreamingDetailsObserver handles its result
                // with this callback.
                String featuredId = String.valueOf(((Featured) this.second).getItemId());
                String apiToken = checkoutHandler.settings.getSettings().getApiToken();
                androidx.fragment.app.f0_2.d(repository.apiService.getStreamingDetails(featuredId, apiToken).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new StreamingDetailsObserver(detailsRouterCallback));
                return;
            default:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) this.first;
                mediaListAdapter.getClass();
                Context context = mediaListAdapter.context;
                Intent intent = new Intent(context, (Class<?>) MovieDetailsActivity.class);
                // The whole Media goes in as the movie extra, which compiles only because Media is
                // Parcelable or Serializable.
                intent.putExtra("movie", (Media) this.second);
                context.startActivity(intent);
                return;
        }
    }
}
