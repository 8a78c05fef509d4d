/*
 * Sends a report about the item named by reportTarget when the send button is clicked. It reads
 * the typed message and the access token, then builds the repository's sendReport request on the
 * io scheduler. An observer subscribed to that request posts results into the view model's
 * reportData, and the subscription is kept in the view model's composite disposable. Finally,
 * reportData is observed through a LiveDataObserver that holds the activity and the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norvofen.data.model.report.Report;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.viewmodels.SerieDetailViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;

public final class ReportClickListener2 implements View.OnClickListener {

    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String reportTarget;
    public final Dialog dialog;

    public ReportClickListener2(SerieDetailsActivity serieDetailsActivity,
     EditText editText, String str, Dialog dialog) {
        this.activity = serieDetailsActivity;
        this.input = editText;
        this.reportTarget = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = SerieDetailsActivity.REQUEST_CODE;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        this.input.getText();
        // Only a null text skips sending; an empty message is still sent.
        if (this.input.getText() != null) {
            SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
            String message = this.input.getText().toString();
            String token = serieDetailViewModel.authManager.getAuthInfo().getAccessToken();
            // subscribeOn(Schedulers.io()) runs the network request off the main thread.
            Observable reportRequest = androidx.fragment.app.f0_2.d(serieDetailViewModel.repository.apiService.sendReport(token, this.reportTarget, message).subscribeOn(Schedulers.io()));
            androidx.lifecycle.MutableLiveData<Report> reportData = serieDetailViewModel.reportData;
            // LambdaObserver takes its handlers in the order next, error, complete, subscribe. The
            // first receives reports for reportData, the second handles errors with the view
            // model, and the last two are empty.
            LambdaObserver observer = new LambdaObserver<>(new com.google.android.exoplayer2.analytics.a_2(reportData, 2), 
            new com.criteo.publisher.l0_2(serieDetailViewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            reportRequest.subscribe(observer);
            // Adding the observer to compositeDisposable lets the view model dispose this request
            // together with its other subscriptions.
            serieDetailViewModel.compositeDisposable.add(observer);
            // With the activity as the lifecycle owner, delivery stops once the activity is
            // destroyed; a new observer is registered on every click.
            serieDetailsActivity.viewModel.reportData.observe(serieDetailsActivity, new LiveDataObserver(0, this.dialog, serieDetailsActivity));
        }
    }
}
