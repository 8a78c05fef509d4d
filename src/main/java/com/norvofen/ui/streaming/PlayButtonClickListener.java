/*
 * Handles the play button on the details screen by taking the first matching path. It shows a
 * warning if the wifi check is on and mobile data is in use. Premium media streams directly when
 * e0_2.d on the cast context returns 1. With webview ads enabled a full-screen timed dialog is
 * shown, the ad flow runs when the subscribe dialog applies to non-premium media, and otherwise
 * the media streams directly.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import app.paging2.DialogUtils;
import app.paging2.NetworkUtils;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

public final class PlayButtonClickListener implements View.OnClickListener
{
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayButtonClickListener(StreamingetailsActivity activity, Media media)
    {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick( View v )
    {
        StreamingetailsActivity a = this.activity;
        // The preference defaults to false, so with no stored value the network check is skipped.
        if ( a.preferences.getBoolean( "wifi_check", false) && NetworkUtils.isOnMobileNetwork( a ) )
        {
            DialogUtils.showWifiWarning( a );
            return;
        }

        if ( this.media.getPremium( ) == 1 && e0_2.d( a.castContext ) == 1 )
        {
            a.tokenManager.getAuthInfo( );
            a.startStream( this.media );

        }
        else if ( a.settingsManager.getSettings( ).webviewAds( ) == 1 )
        {
            Dialog dialog = new Dialog( a );
            // The no-title feature has to be requested before setContentView.
            dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialog.setContentView( R.layout.episode_webview );
            dialog.setCancelable( false );
            WindowManager.LayoutParams params = g0_2.c( dialog.getWindow( ), 0 );
            h0_2.d( dialog, params );
            // The dialog fills the screen.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The timer is kept on the activity and started before the dialog is shown; it is
            // given the dialog and the media.
            a.loadingTimer = new StreamingetailsActivity$4( a, dialog, this.media ).start( );
            dialog.show( );
            dialog.getWindow( ).setAttributes( params );
        }
        else if ( a.settingsManager.getSettings( ).subscribeDialog( ) == 1 && this.media.getPremium( ) != 1 && e0_2.d( a.castContext ) == 0 )
        {
            // Returns without starting a stream, leaving playback to showAdsBeforePlay.
            a.showAdsBeforePlay( );
            return;
        }
        else {
            a.startStream( this.media );
        }

    }

}
