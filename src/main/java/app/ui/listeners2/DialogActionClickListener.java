/*
 * One click handler carries six unrelated actions, and its constructor-fixed kind picks which one
 * runs. target and payload are cast to the types that action expects. Kind 0 starts the first
 * series episode after an optional network check, and kind 4 requests streaming details that
 * PlaybackStartObserver receives. Kind 1 opens settings, kind 2 checks the ad network setting and
 * closes its dialog, kind 3 builds and shows an account-deletion dialog, and any other value opens
 * movie details. Kinds 1 and 2 expect the dialog to dismiss as payload.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import app.anime.listeners.EpisodeListAdapter;
import app.home.HomeFragment2;
import app.home.MediaItemClickListener;
import app.paging2.DialogUtils;
import app.paging2.NetworkUtils;
import app.paging2.ViewUtils;
import app.player.ui2.MoviesAdapter;
import app.playback3.CheckoutHandler;
import app.playback3.MediaListAdapter;
import app.playback3.PlaybackStartObserver;
import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Values 0 through 4 select explicit branches; any other value opens movie details for a Media
     * payload.
     */
    public final int kind;

    public DialogActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                String mediaId = ((Media) payload).getId();
                String title = ((Media) payload).getTitle();
                String poster = ((Media) payload).getPosterPath();
                String backdrop = ((Media) payload).getBackdropPath();
                // When the wifi_check preference is on (it defaults to false) and the device is on
                // a mobile network, a warning is shown and playback does not start. In every other
                // case, playFirstEpisode runs.
                if (serieDetailsActivity.preferences.getBoolean("wifi_check", false)) {
                    if (NetworkUtils.isOnMobileNetwork(serieDetailsActivity)) {
                        DialogUtils.showWifiWarning(serieDetailsActivity);
                        break;
                    }
                }
                serieDetailsActivity.playFirstEpisode();
                break;
            case 1:
                // The adapter is reached through the view holder's owner field, and its context is
                // used both to build the intent and to start it.
                MoviesAdapter moviesAdapter = ((MoviesAdapter.MovieViewHolder) target).owner;
                moviesAdapter.context.startActivity(new Intent(moviesAdapter.context, SettingsActivity.class));
                ((Dialog)payload).dismiss();
                break;
            case 2:
                EpisodeListAdapter.CommentsController commentsController = (EpisodeListAdapter.CommentsController) target;
                EpisodeListAdapter episodeListAdapter = commentsController.adapter;
                String adNetwork = episodeListAdapter.settings.getSettings().getAdNetwork();
                Context context = episodeListAdapter.context;
                // Compares the configured ad network; the results are not used.
                if (!context.getString(R.string.wortise).equals(adNetwork) && !context.getString(R.string.applovin).equals(adNetwork) && !context.getString(R.string.vungle).equals(adNetwork) && !context.getString(R.string.ironsource).equals(adNetwork) && !context.getString(R.string.unityads).equals(adNetwork)) {
                    if (!context.getString(R.string.admob).equals(adNetwork) && !context.getString(R.string.appodeal).equals(adNetwork)) {
                        context.getString(R.string.facebook).equals(adNetwork);
                    }
                }
                ((Dialog)payload).dismiss();
                break;
            case 3:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // A new Dialog is built on each click and attached to the hosting activity.
                // requireActivity throws if the fragment is not attached.
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams params = g0_2.c(fv_2.d(dialog, 1, R.layout.delete_account, true), 0);
                h0_2.d(dialog, params);
                // The dialog sizes to its content in both directions.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The get-code button receives this fragment, the UserAuthInfo payload and this
                // dialog. The close button gets a DismissDialogClickListener bound to the same
                // dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MediaItemClickListener(homeFragment2, (UserAuthInfo) payload, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                dialog.show();
                // Window attributes are applied after show(), using the params adjusted above.
                dialog.getWindow().setAttributes(params);
                break;
            case 4:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) target;
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                ApiRepository apiRepository = checkoutHandler.repository;
                // The Featured id is converted to a String and sent with the API key from
                // settings. The request runs on the io scheduler, and a PlaybackStartObserver
                // built from the router callback receives the result.
                String featuredId = String.valueOf(((Featured) payload).getId());
                String apiKey = checkoutHandler.settings.getSettings().getApiKey();
                f0_2.d(apiRepository.apiService.getStreamingDetails(featuredId, apiKey).subscribeOn(Schedulers.io())).subscribe(new PlaybackStartObserver(detailsRouterCallback));
                break;
            default:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) target;
                Intent intent = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                // The whole Media object travels as the movie extra, which putExtra accepts only
                // because Media is Parcelable or Serializable.
                intent.putExtra("movie", (Media) payload);
                mediaListAdapter.context.startActivity(intent);
                break;
        }
    }
}
