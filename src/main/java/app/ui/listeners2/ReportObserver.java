/*
 * Reacts to a report request result. Only onNext has a body: it closes the report dialog and shows
 * a localized report-sent toast using the controller's context. Subscription, completion and
 * errors are ignored, so a failed request leaves the dialog open with no message.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.report.Report;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReportObserver implements Observer {

    public final CommentController.CommentClickHandler holder;
    public final Dialog dialog;

    public ReportObserver(CommentController.CommentClickHandler commentClickHandler, Dialog dialog) {
        this.holder = commentClickHandler;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // A value that is not a Report throws ClassCastException here, before the dialog closes.
        Report report = (Report) obj;
        this.dialog.dismiss();
        Context context = this.holder.controller.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}
