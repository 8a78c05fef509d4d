/*
 * Submits a user's text from a movie details dialog, or forwards a click to
 * `PayPalContinueButton`, depending on which constructor built the listener. The movie constructor
 * sets `kind` to 0 and the other constructor sets it to 1. For kind 0 the typed message is sent as
 * a report through the view model's API service on the IO scheduler. The response reaches the view
 * model's `reportResult` LiveData, which a `ReportObserver` bound to the dialog then watches. The
 * generic `Object` fields hold different types for each kind and are cast back in `onClick`.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.norvofen.data.model.report.Report;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

public final class CommentSubmitListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the movie details report, 1 for the PayPal path, which
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Holds a `MovieDetailsActivity` for kind 0, or a `PEnums.TransitionName` for kind 1.
     */
    public final Object activity;
    public final String reportId;
    /**
     * Holds an `EditText` for kind 0, or a plain `String` for kind 1.
     */
    public final Object input;
    /**
     * Holds the `Dialog` passed to `ReportObserver` for kind 0, or a `Function0` for kind 1.
     */
    public final Object callback;

    public CommentSubmitListener(PEnums.TransitionName transitionName, String reportId, String input, Function0 callback) {
        this.kind = 1;
        this.activity = transitionName;
        this.reportId = reportId;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.defaultValue;
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) this.activity;
                detailsActivity.getClass();
                EditText editText = (EditText) this.input;
                editText.getText();
                // Only a null text stops the submit, so an empty message is still sent.
                if (editText.getText() != null) {
                    MovieDetailViewModel repo = detailsActivity.movieViewModel;
                    String message = editText.getText().toString();
                    // The access token is passed as read; it is not checked for null here.
                    String token = repo.authManager.getAuthInfo().getAccessToken();
                    Observable request = androidx.fragment.app.f0_2.d(repo.apiRepository.apiService.sendReport(token, this.reportId, message).subscribeOn(Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<Report> reportResult = repo.reportResult;
                    reportResult.getClass();
                    // The observer's first consumer is built from `reportResult` and its second
                    // from the view model. Completion and subscription use RxJava's no-op
                    // defaults.
                    LambdaObserver observer = new LambdaObserver(new com.google.android.exoplayer2.analytics.a_2(reportResult, 2), new com.criteo.publisher.j0_2(repo), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Registering the observer with `compositeDisposable` lets the view model
                    // dispose an in-flight request when it is cleared.
                    repo.compositeDisposable.add(observer);
                    // The activity is the lifecycle owner, so the observer stops with the
                    // activity. Each click registers another new observer on the same LiveData.
                    detailsActivity.movieViewModel.reportResult.observe(detailsActivity, new ReportObserver(detailsActivity, (Dialog) this.callback));
                    return;
                }
                return;
            default:
                String buttonText = (String) this.input;
                Function0 function0 = (Function0) this.callback;
                // Passes the stored values and the clicked view unchanged to a static method of
                // `PayPalContinueButton`.
                PayPalContinueButton.e((PEnums.TransitionName) this.activity, this.reportId, buttonText, function0, view);
                return;
        }
    }

    public CommentSubmitListener(MovieDetailsActivity activity, EditText input, String reportId, Dialog callback) {
        this.kind = 0;
        this.activity = activity;
        this.input = input;
        this.reportId = reportId;
        this.callback = callback;
    }
}
