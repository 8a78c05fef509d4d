/*
 * Multi-purpose click listener in which kind selects one of six branches and target and data are
 * cast to that branch's types. The branches open settings, show a full-screen dialog of a
 * network's content fed by LiveData, close ad prompts for the player, details and episode screens,
 * and toggle a featured item in the watchlist. The watchlist branch calls the remote API when
 * watchlist mode is 1 and the user has an access token, and uses the local favorites store
 * otherwise. In both cases the icon and label switch at once instead of waiting for the request.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.playback3.CheckoutHandler;
import app.playback3.EpisodeAdapter;
import app.playback3.WatchlistObserver;
import app.playback3.WatchlistRemoveObserver;
import com.applovin.impl.fv_2;
import com.criteo.publisher.c1_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.data.model.networks.Network;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;
import app.playback2.DetailsFragment;
import app.home.HomeFragment2;
import app.player.ui2.LiveTvAdapter;
import networks.NetworkGenresObserver;
import networks.NetworksAdapter;

public final class StreamingClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * i becomes kind, obj the owner that each branch casts, and obj2 the branch's data, such as a
     * Dialog, Network or Featured.
     */
    public StreamingClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                Intent intent = new Intent(streamingetailsActivity, SettingsActivity.class);
                streamingetailsActivity.startActivity(intent);
                ((Dialog) obj).dismiss();
                return;
            case 1:
                NetworksAdapter.NetworkViewHolder networkViewHolder = (NetworksAdapter.NetworkViewHolder) obj2;
                NetworksAdapter networksAdapter = networkViewHolder.outer;
                final Dialog dialog = new Dialog(networksAdapter.context);
                // The layout params object is built through helper calls on the new dialog and its
                // layout. The fields set below change that same object, which reaches the window
                // only through setAttributes after show().
                final WindowManager.LayoutParams layoutParams = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                h0_2.d(dialog, layoutParams);
                // The dialog fills the window and is anchored at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                final Network network = (Network) obj;
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(network.getName());
                // The network id is pushed as text into selectedNetworkId before the switchMap is
                // built, so the mapped LiveData starts from this network; a later value there
                // would switch the source again.
                networksAdapter.selectedNetworkId.setValue(String.valueOf(network.getId()));
                final LiveData networkLiveData = Transformations.switchMap(networksAdapter.selectedNetworkId, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.a_2(networksAdapter, 1));
                final NetworkGenresObserver networkObserver = new NetworkGenresObserver(networkViewHolder, recyclerView);
                // Observing with the adapter context as owner requires that context to be a
                // BaseActivity; the observation also ends when that activity is destroyed.
                networkLiveData.observe((BaseActivity) networksAdapter.context, networkObserver);
                // Removing the observer on dismiss keeps results for this network from reaching
                // the recycler of a closed dialog; each click builds its own dialog, LiveData and
                // observer.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        networkLiveData.removeObserver(networkObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button dismisses the dialog, which runs the dismiss listener above.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 2:
                LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvAdapter.LiveTvViewHolder) obj2;
                LiveTvAdapter liveTvAdapter = liveTvViewHolder.adapter;
                ((EasyPlexMainPlayer) liveTvAdapter.host).hideAdView();
                String liveTvAdNetwork = liveTvAdapter.settings.getSettings().getAdNetwork();
                Context context = liveTvAdapter.context;
                // Network names come from string resources here; the comparisons decide no branch,
                // so every setting ends in the dismiss below.
                if (!context.getString(R.string.applovin).equals(liveTvAdNetwork) && !context.getString(R.string.vungle).equals(liveTvAdNetwork)
                        && !context.getString(R.string.ironsource).equals(liveTvAdNetwork)
                        && !context.getString(R.string.unityads).equals(liveTvAdNetwork) && !context.getString(R.string.admob).equals(liveTvAdNetwork)
                        && !context.getString(R.string.facebook).equals(liveTvAdNetwork) && !context.getString(R.string.appodeal).equals(liveTvAdNetwork)) {
                    context.getString(R.string.wortise).equals(liveTvAdNetwork);
                }
                ((Dialog) obj).dismiss();
                return;
            case 3:
                DetailsFragment.DetailsHolder detailsHolder = (DetailsFragment.DetailsHolder) obj2;
                DetailsFragment detailsFragment = detailsHolder.fragment;
                // This branch reads the player ad network, while kinds 2 and 4 read getAdNetwork.
                // After the dismiss, auto-scroll is scheduled on homeFragment, which must be a
                // HomeFragment2.
                String detailsAdNetwork = detailsFragment.settings.getSettings().getPlayerAdNetwork();
                Context detailsContext = detailsFragment.context;
                if (!detailsContext.getString(R.string.applovin).equals(detailsAdNetwork) && !detailsContext.getString(R.string.vungle).equals(detailsAdNetwork)
                        && !detailsContext.getString(R.string.ironsource).equals(detailsAdNetwork) && !detailsContext.getString(R.string.unityads).equals(detailsAdNetwork)
                        && !detailsContext.getString(R.string.admob).equals(detailsAdNetwork) && !detailsContext.getString(R.string.facebook).equals(detailsAdNetwork)
                        && !detailsContext.getString(R.string.appodeal).equals(detailsAdNetwork)) {
                    detailsContext.getString(R.string.wortise).equals(detailsAdNetwork);
                }
                ((Dialog) obj).dismiss();
                ((HomeFragment2) detailsFragment.homeFragment).scheduleAutoScroll();
                return;
            case 4:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) obj2;
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                // Follows the same pattern as kind 2 using the episode adapter's settings and
                // context, but no ad view is hidden first.
                String episodeAdNetwork = episodeAdapter.settings.getSettings().getAdNetwork();
                if (!episodeAdapter.context.getString(R.string.wortise).equals(episodeAdNetwork) && !episodeAdapter.context.getString(R.string.applovin).equals(episodeAdNetwork)
                        && !episodeAdapter.context.getString(R.string.vungle).equals(episodeAdNetwork)
                        && !episodeAdapter.context.getString(R.string.ironsource).equals(episodeAdNetwork)
                        && !episodeAdapter.context.getString(R.string.unityads).equals(episodeAdNetwork) && !episodeAdapter.context.getString(R.string.admob).equals(episodeAdNetwork)
                        && !episodeAdapter.context.getString(R.string.facebook).equals(episodeAdNetwork)) {
                    episodeAdapter.context.getString(R.string.appodeal).equals(episodeAdNetwork);
                }
                ((Dialog) obj).dismiss();
                return;
            default:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) obj2;
                CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
                // The remote path needs both watchlistMode 1 and a non-null access token; for
                // example, mode 1 with a null token falls through to the local favorites store.
                int watchlistMode = checkoutHandler.settings.getSettings().getWatchlistMode();
                Featured featured = (Featured) obj;
                if (watchlistMode == 1 && checkoutHandler.userManager.getAuthInfo().getAccessToken() != null) {
                    // inMyList picks removal or addition and is not changed in this method.
                    if (checkoutHandler.inMyList) {
                        // The icon and text switch to the add state right after subscribing,
                        // without waiting for the removal to finish.
                        f0_2.d(checkoutHandler.repository.apiService.removeFavorite(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new WatchlistObserver(detailsRouterCallback));
                        detailsRouterCallback.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                        detailsRouterCallback.binding.myListText.setText(checkoutHandler.context.getText(R.string.add_to_my_list_player));
                        return;
                    }
                    Object[] objArr2 = new Object[0];
                    timber.log.Timber.d("Added To Watchlist", objArr2);
                    // Adding mirrors removal: the request starts and the in-list icon and added
                    // label show at once.
                    f0_2.d(checkoutHandler.repository.apiService.addFavorite(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new WatchlistRemoveObserver(detailsRouterCallback));
                    detailsRouterCallback.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                    detailsRouterCallback.binding.myListText.setText(checkoutHandler.context.getText(R.string.added_mylist));
                    return;
                }
                // The local path stores an Animes built from the item's id, poster and title on
                // the handler before it touches the favorites store.
                checkoutHandler.animes = new Animes(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getTitle());
                // The id goes through text and back to int; a value that is not a valid int makes
                // parseInt throw NumberFormatException.
                final int parseInt = Integer.parseInt(String.valueOf(featured.getId()));
                // The membership check runs synchronously on the thread handling the click, unlike
                // the change that follows.
                if (checkoutHandler.repository.favoritesDao.isInWatchlist(parseInt)) {
                    Object[] objArr3 = new Object[0];
                    timber.log.Timber.d("Removed From Watchlist", objArr3);
                    final c1_2 c1Callback = new c1_2(detailsRouterCallback);
                    // The removal action runs on the io scheduler, and its subscription is held in
                    // compositeDisposable, so disposing that container cancels it if it is still
                    // pending.
                    checkoutHandler.compositeDisposable.add(io.reactivex.Completable.fromAction(c1Callback).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    detailsRouterCallback.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                    detailsRouterCallback.binding.myListText.setText(checkoutHandler.context.getText(R.string.add_to_my_list_player));
                    Toast.makeText(checkoutHandler.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    return;
                }
                Object[] objArr4 = new Object[0];
                timber.log.Timber.d("Added To Watchlist", objArr4);
                final com.google.firebase.database.android.a_2 callbackAdapter = new com.google.firebase.database.android.a_2(detailsRouterCallback, 6);
                // Works like removal but with the add action; the toast and icon report success
                // before the background work has run.
                checkoutHandler.compositeDisposable.add(io.reactivex.Completable.fromAction(callbackAdapter).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                detailsRouterCallback.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                detailsRouterCallback.binding.myListText.setText(checkoutHandler.context.getText(R.string.added_mylist));
                Toast.makeText(checkoutHandler.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
