/*
 * Closes the report dialog and shows the report_sent toast once the report request emits its
 * result. onError, onSubscribe and onComplete are empty, so on failure the dialog stays open with
 * no message.
 */
package app.anime.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

public final class ReportSentObserver implements io.reactivex.Observer {

    public final Dialog dialog;
    public final EpisodeListAdapter.CommentsController host;

    public ReportSentObserver(EpisodeListAdapter.CommentsController commentsController, Dialog dialog) {
        this.dialog = dialog;
        this.host = commentsController;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Report report = (Report) obj;
        dialog.dismiss();
        // The toast uses the episode adapter's context rather than the dialog's.
        Context context = host.adapter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}
