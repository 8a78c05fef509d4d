/*
 * One click handler carries four actions, chosen by kind: opening a series item through
 * ViewUtils.handleMedia, opening settings, clearing watch history, and requesting movie details
 * for a featured entry. target and payload are cast separately in each branch, so callers must
 * pair each kind with the matching types. Kinds 1 and 2 expect the Dialog to close as payload.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.f0_2;

import app.anime.listeners.EpisodeListAdapter;
import app.home.HomeFragment2;
import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import app.playback3.MovieDetailsOpener;
import app.player.ui.CallbackAdapter;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.viewmodels.MoviesListViewModel;
import io.reactivex.Completable;
import logging.AppLogger;
import io.reactivex.disposables.Disposable;
import repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;

public final class MediaActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * 0 handles a series item, 1 opens settings, 2 clears history, and any other value requests
     * movie details.
     */
    public final int kind;

    public MediaActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                ViewUtils.handleMedia(serieDetailsActivity, (Media) payload, serieDetailsActivity.settingsManager, "serie");
                break;
            case 1:
                EpisodeListAdapter.CommentsController commentsController = (EpisodeListAdapter.CommentsController) target;
                EpisodeListAdapter episodeListAdapter = commentsController.adapter;
                episodeListAdapter.context.startActivity(new Intent(episodeListAdapter.context, SettingsActivity.class));
                ((Dialog)payload).dismiss();
                break;
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // History is cleared in two steps. First the view model's clearHistory is called,
                // then a Completable runs a CallbackAdapter built on the repository, on the io
                // scheduler.
                homeFragment2.moviesListViewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = homeFragment2.moviesListViewModel;
                AppLogger.INSTANCE.log("Resume has been cleared...", new Object[0]);
                ApiRepository apiRepository = moviesListViewModel.repository;
                CallbackAdapter callbackAdapter = new CallbackAdapter(apiRepository);
                Disposable actionObserver = Completable.fromAction(callbackAdapter).subscribeOn(Schedulers.io()).subscribe();
                // The subscription joins the view model's disposables so it is disposed along with
                // them. The toast below is shown without waiting for the background action to
                // finish.
                moviesListViewModel.disposables.add(actionObserver);
                ViewUtils.showToast(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.history_cleared));
                ((Dialog)payload).dismiss();
                break;
            default:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) target;
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                ApiRepository apiRepository2 = checkoutHandler.repository;
                String featuredId = String.valueOf(((Featured) payload).getId());
                String id = checkoutHandler.settings.getSettings().id;
                // Unlike the streaming request in DialogActionClickListener, this call sends the
                // settings id field rather than the API key. MovieDetailsOpener, built from the
                // router callback, receives the result.
                f0_2.d(apiRepository2.apiService.getMovieDetails(featuredId, id).subscribeOn(Schedulers.io())).subscribe(new MovieDetailsOpener(detailsRouterCallback));
                break;
        }
    }
}
