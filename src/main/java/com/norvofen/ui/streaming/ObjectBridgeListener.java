/*
 * One class serves four callback interfaces, and each callback casts the single stored target to
 * the type it expects, so an instance works only for the callback that matches its target. Cast
 * state changes refresh a details activity, and evaluate computes a piecewise curve. run posts a
 * player's progress runnable, and accept handles download preference keys by reapplying prefs and
 * queueing a reschedule job.
 */
package com.norvofen.ui.streaming;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;

import io.reactivex.functions.Consumer;
import curves.CurveFunction;
import curves.CurveParameters;
import downloads.DownloadPrefsHandler;
import downloads.DownloadUtils;
import io.reactivex.functions.Action;
import androidx.work.WorkManager;

import com.google.android.gms.cast.framework.CastStateListener;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.service.RescheduleAllWorker;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.Random;

public final class ObjectBridgeListener implements CastStateListener , Action , CurveFunction , Consumer
{
    public final Object target;

    public ObjectBridgeListener( Object target )
    {
        this.target = target;
    }

    @Override
    public final void onCastStateChanged( int state )
    {
        StreamingetailsActivity instance = ( StreamingetailsActivity )this.target;
        // State 1 is ignored; any other value calls updateCastState.
        if ( state != 1 )
        {
            instance.updateCastState( );
        }
    }

    @Override
    public double evaluate(double value) {
        CurveParameters curve = (CurveParameters)this.target;
        double result;
                // At or above threshold e the result is (b·x + c)^a + f, and below it the line d·x
                // + g. For example, a=2, b=1, c=0, f=0 and x=3 with x ≥ e give 9.
                if (value >= curve.e) {
            double base = curve.b * value + curve.c;
            result = Math.pow( base , curve.a ) + curve.f;

        }
        else
        {
            double linearTerm = curve.d * value;
            result = linearTerm + curve.g;
        }

        return result;
    }

    @Override
    public void run()
    {
        EasyPlexMainPlayer instance = ( EasyPlexMainPlayer )this.target;
        // The runnable is posted rather than called, so it runs on the handler's thread.
        instance.progressHandler.post( instance.progressRunnable );
    }

    @Override
    public void accept( Object network )
    {
        DownloadPrefsHandler networkManager = ( DownloadPrefsHandler )this.target;
        String key = ( String ) network;
        Context context = networkManager.context;

        if ( key.equals( context.getString( R.string.pref_key_umnetered_connections_only ) ) ||
                key.equals( context.getString( R.string.pref_key_enable_roaming ) ) )
        {
            networkManager.applyNetworkPrefs( );

        }

        else if ( key.equals( context.getString( R.string.pref_key_download_only_when_charging ) ) ||
                key.equals( context.getString( R.string.pref_key_battery_control ) ) )
        {
            networkManager.applyBatteryPrefs( );
        }

        else
        {
            // Other keys do not reschedule the downloads
            if ( key.equals( context.getString( R.string.pref_key_custom_battery_control ) ) ) networkManager.applyBatteryPrefs( );
            return;
        }

        Random random = DownloadUtils.random;
        // Reached only for the network and charging key groups; the tagged one-time request is
        // enqueued before refresh is called.
        OneTimeWorkRequest rescheduleAllWork = (new OneTimeWorkRequest.Builder( RescheduleAllWorker.class ))
                .addTag("reschedule")
                .build();

        WorkManager.getInstance( context ).enqueue( rescheduleAllWork );
        networkManager.refresh( );
    }

}
