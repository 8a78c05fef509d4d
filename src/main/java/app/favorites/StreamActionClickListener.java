/*
 * One click handler for three unrelated actions, with the action code choosing how the untyped
 * target and argument are cast. Action 0 fetches a stream's details from the API and, through
 * StreamDetailsObserver, opens its details screen. Action 1 runs a background task for the home
 * fragment, reloads its data and closes a dialog. Any other value opens a bottom dialog listing
 * titles for a network, and ties a LiveData observer to that dialog's lifetime.
 */
package app.favorites;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.f00;
import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Stream;
import com.norvofen.data.model.networks.Network;
import com.norvofen.ui.base.BaseActivity;

import browse.GenreListFragment;
import browse.PagedListFactory;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.Completable;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.listeners2.LiveDataObserver;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class StreamActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int action;

    /**
     * Expected pairs are StreamViewHolder and Stream for 0, HomeFragment2 and Dialog for 1, and
     * GenreListFragment.GenreBinder and Network otherwise; other pairings throw ClassCastException
     * on click.
     */
    public StreamActionClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.action) {
            case 0:
                StreamAdapter.StreamViewHolder streamViewHolder = (StreamAdapter.StreamViewHolder) target;
                StreamAdapter streamAdapter = streamViewHolder.adapter;
                // The request runs on io and delivers on the main thread because the observer
                // starts an activity; the API key comes from the adapter's settings.
                streamAdapter.repository.apiService.getStreamingDetails(((Stream) argument).getId(), streamAdapter.dataSource.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamDetailsObserver(streamViewHolder));
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                Dialog dialog = (Dialog) argument;
                PagedList.Config defaultConfig = HomeFragment2.DEFAULT_CONFIG;
                homeFragment2.getClass();
                // The g_2 task runs on io and its callbacks run on the main thread. The observer
                // is added to the fragment's disposables so it is disposed with the fragment's
                // other work.
                com.applovin.impl.sdk.ad.g_2 task = new com.applovin.impl.sdk.ad.g_2(homeFragment2, 7);
                Completable subscribed = Completable.fromAction(task).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Completable observed = new CompletableObserveOn(subscribed, mainScheduler);
                com.applovin.impl.sdk.ad.h_2 onComplete = new com.applovin.impl.sdk.ad.h_2(homeFragment2);
                f00 onError = new f00(9);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                observed.subscribe(observer);
                homeFragment2.disposables.add(observer);
                // loadHomeData runs right away rather than after the background task completes,
                // and the dialog closes without waiting for either.
                homeFragment2.loadHomeData();
                dialog.dismiss();
                return;
            default:
                GenreListFragment.GenreBinder networkViewHolder = (GenreListFragment.GenreBinder) target;
                networkViewHolder.getClass();
                GenreListFragment networkAdapter = networkViewHolder.fragment;
                Dialog genresDialog = new Dialog(networkAdapter.context);
                WindowManager.LayoutParams params = g0_2.c(fv_2.d(genresDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                h0_2.d(genresDialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) genresDialog.findViewById(R.id.rv_movies_genres);
                ((TextView) genresDialog.findViewById(R.id.movietitle)).setText(((Network) argument).getName());
                // Setting the id as its string form drives the switchMap, which maps each id
                // through PagedListFactory into the LiveData observed below.
                networkAdapter.selectedNetworkId.setValue(String.valueOf(((Network) argument).getId()));
                final LiveData networkLiveData = Transformations.switchMap(networkAdapter.selectedNetworkId, new PagedListFactory(networkAdapter));
                final LiveDataObserver networkObserver = new LiveDataObserver(1, recyclerView, networkViewHolder);
                // The adapter's context serves as lifecycle owner, so it must be a BaseActivity.
                networkLiveData.observe((BaseActivity) networkAdapter.context, networkObserver);
                // Removing the observer on dismiss stops the recycler from getting pages for a
                // hidden dialog; otherwise it would stay registered until the activity's lifecycle
                // ends.
                genresDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        networkLiveData.removeObserver(networkObserver);
                    }
                });
                genresDialog.show();
                genresDialog.getWindow().setAttributes(params);
                // Variant 3 falls into DismissAnimeDialogListener's default branch, which only
                // dismisses.
                genresDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAnimeDialogListener(genresDialog, 3));
                genresDialog.show();
                genresDialog.getWindow().setAttributes(params);
                return;
        }
    }
}
