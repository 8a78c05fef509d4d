/*
 * Sends a report for the current item when the dialog's submit button is tapped. It reads the
 * typed text and calls sendReport with the access token, the stored reason and that text. It then
 * registers a LoginAndReportObserver with the activity and dialog on the view model's report data.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.f0_2;

import app.listeners.LoginAndReportObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import com.norvofen.ui.viewmodels.StreamingDetailViewModel;

public final class ReportSubmitClickListener implements View.OnClickListener
{
    public final StreamingetailsActivity activity;
    public final EditText input;
    public final String reason;
    public final Dialog dialog;

    public ReportSubmitClickListener(StreamingetailsActivity activity, EditText input, String reason, Dialog dialog)
    {
        this.activity = activity;
        this.input = input;
        this.reason = reason;
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View v )
    {

        StreamingetailsActivity activity = this.activity;
        activity.getClass( );

        EditText input = this.input;
        input.getText( );

        // A null Editable ends the click with nothing sent.
        if ( input.getText( ) == null ) return;

            StreamingDetailViewModel viewModel = activity.viewModel;
            String user = input.getText( ).toString( );
            // Despite the name, the first sendReport argument is the current access token.
            String mediaId = viewModel.tokenManager.getAuthInfo().getAccessToken();
            // The observer's consumers are built from the report data and the view model; it is
            // added to the view model's composite disposable so it can be released there.
            LambdaObserver observer = new LambdaObserver(
                    new com.google.android.exoplayer2.analytics.a_2(viewModel.reportData, 2),
                    new com.google.android.exoplayer2.analytics.r_2(viewModel, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
            );
            f0_2.d(viewModel.repository.apiService.sendReport( mediaId, this.reason, user )
                    .subscribeOn( Schedulers.io() )
            ).subscribe( observer );
            viewModel.compositeDisposable.add( observer );
            activity.viewModel.reportData.observe(
                    activity,
                    new LoginAndReportObserver( 1, activity, this.dialog )
            );

    }

}
