/*
 * Toggles the current item in the watchlist when the favourite button is tapped. If online
 * favourites are enabled and an access token exists, it calls the remote remove or add endpoint
 * according to the activity's inWatchlist flag, then flips the flag and the icon. Otherwise it
 * checks the local favourites table by numeric id and runs a background Completable through the
 * view model to remove or add the stored stream. The icon changes without waiting for either
 * result.
 */
package com.norvofen.ui.streaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import io.reactivex.Completable;
import app.ui.listeners2.MultiActionHandler;
import logging.AppLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import repository.ApiRepository;
import repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Stream;
import com.norvofen.ui.viewmodels.StreamingDetailViewModel;

import java.util.Objects;

public final class WatchlistClickListener implements View.OnClickListener
{
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistClickListener( StreamingetailsActivity activity, Media media )
    {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick( View v )
    {
        Stream serie;
        StreamingetailsActivity a = this.activity;

        // Despite its name, true here selects the remote path; it needs both a setting value of 1
        // and a non-null token.
        boolean shouldUseLocal = a.settingsManager.getSettings().getFavoritesOnline() == 1 && a.tokenManager.getAuthInfo().getAccessToken( ) != null ;

        if ( shouldUseLocal )
        {
            if (a.inWatchlist)
            {
                a.apiRepository.apiService.removeFavorite( this.media.getId( ) )
                        .subscribeOn( Schedulers.io() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe( new StreamingetailsActivity$2( a ) );

                // Flag and icon change right after subscribing, without waiting for the server
                // reply.
                a.inWatchlist = false;
                a.binding.favoriteButton.setImageResource( R.drawable.add_from_queue );
            }
            else {
                ApiRepository n = a.apiRepository;
                String id = this.media.getId( );
                n.apiService.addFavorite( id )
                        .subscribeOn( Schedulers.io() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe( new StreamingetailsActivity$3( a, this.media ) );
                a.inWatchlist = true;
                ImageView fab = a.binding.favoriteButton;
                fab.setImageResource( R.drawable.ic_in_favorite );
            }
                return;
        }

        ApiRepository n2 = a.mediaRepository;
        // The id must be a decimal integer string such as "123"; any other text throws
        // NumberFormatException.
        int parseInt = Integer.parseInt( this.media.getId( ) );

        serie = a.stream;

        // The local path goes by the favourites table, not by the inWatchlist flag, and leaves
        // that flag unchanged.
        if ( n2.favoritesDao.hasFavorite( parseInt ) )
        {
            Object[]objects = new Object[] {};
            AppLogger.delegate.log( "Removed From Watchlist",objects);

            StreamingDetailViewModel viewModel = a.viewModel;
            Objects.requireNonNull( viewModel );
            AppLogger.Delegate logger = AppLogger.delegate;
            String message = "Serie Removed From Watchlist";
            logger.log( message, new Object[ 0] );

            io.sentry.android.core.g_2 old = new io.sentry.android.core.g_2( viewModel , serie );

            // The removal action runs on the IO scheduler, and its disposable is kept in the view
            // model's composite so it can be released later.
            Disposable subscription =    Completable.fromAction( old)
                    .subscribeOn( Schedulers.io() )
                    .subscribe( );
            viewModel.compositeDisposable.add( subscription );

            ImageView fab = a.binding.favoriteButton;
                    fab.setImageResource( R.drawable.add_from_queue );
            Toast.makeText( a, "Removed From Watchlist", Toast.LENGTH_SHORT).show( );

            return;
        }
        else {
            AppLogger.delegate.log( "Added To Watchlist" , new Object[] { } );

            StreamingDetailViewModel viewModel = a.viewModel;
            Objects.requireNonNull( viewModel );
            AppLogger.delegate.log( "Serie Added To Watchlist" );

            // Same pattern as the removal, with MultiActionHandler as the action.
            MultiActionHandler old = new MultiActionHandler( viewModel, serie );
            Disposable subscription = Completable.fromAction( old )
                    .subscribeOn( Schedulers.io() )
                    .subscribe( );
            viewModel.compositeDisposable.add( subscription );

            ImageView fab = a.binding.favoriteButton;
                    fab.setImageResource( R.drawable.ic_in_favorite );
            Toast.makeText( a, "Added To Watchlist", Toast.LENGTH_SHORT).show( );
        }

    }

}
