/*
 * One click handler carries three actions, chosen by kind. Kinds 0 and 1 pass the first source's
 * URL to ViewUtils.playInMxPlayer and hide the dialog; they differ only in how the context and
 * media item are reached. Any other kind sends a report built from the text of an EditText. In
 * that case holder is the AnimeDetailsActivity, items the EditText, and data the id String.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.MutableLiveData;

import app.anime.listeners.ReportObserver;
import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.ServerQualityCallback;
import catalog.MediaItem2;
import com.criteo.publisher.x0_2;
import com.norvofen.data.model.report.Report;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.viewmodels.AnimeViewModel;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class ReportClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object items;
    public final Object data;
    public final Dialog dialog;
    /**
     * 0 uses a CastQualityCallback with a MediaItem2, 1 uses a ServerQualityCallback with the
     * first episode of a HomeContent, and any other value sends a report.
     */
    public final int kind;

    public ReportClickListener(Object holder, Object items, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Object data = this.data;
        Object items = this.items;
        Object holder = this.holder;
        switch (this.kind) {
            case 0: {
                ViewUtils.playInMxPlayer(((CastQualityCallback) holder).holder.controller.context, ((ArrayList<MediaSource2>) items).get(0).url, (MediaItem2) data);
                dialog.hide();
                break;
            }
            case 1: {
                // Only the first episode of the HomeContent and the first source are used, so an
                // empty list makes get(0) throw before the dialog is hidden.
                ViewUtils.playInMxPlayer(((ServerQualityCallback) holder).owner.holder.fragment.context, ((ArrayList<MediaSource2>) items).get(0).url, ((HomeContent) data).getEpisodes().get(0));
                dialog.hide();
                break;
            }
            default:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) holder;
                final EditText editText = (EditText) items;
                editText.getText();
                if (editText.getText() != null) {
                    AnimeViewModel animeViewModel = animeDetailsActivity.viewModel;
                    String uid = animeDetailsActivity.settingsManager.getSettings().id;
                    String comment = editText.getText().toString();
                    // Sends the report; the result is delivered through the view model's report data.
                    Observable request = f0_2.d(animeViewModel.repository.apiService.sendReport(uid, (String) data, comment).subscribeOn(Schedulers.io()));
                    MutableLiveData<Report> reportData = animeViewModel.reportData;
                    // The success consumer is built from the reportData LiveData and the error
                    // consumer from the view model. The completion and subscription callbacks are
                    // the library's empty defaults.
                    final com.google.android.exoplayer2.analytics.a_2 onSuccess = new com.google.android.exoplayer2.analytics.a_2(reportData, 2);
                    final x0_2 onError = new x0_2(animeViewModel);
                    final LambdaObserver callbackObserver = new LambdaObserver<>(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    request.subscribe(callbackObserver);
                    // LambdaObserver is also a Disposable, so adding it to the view model's
                    // disposables lets the request be cancelled with them.
                    animeViewModel.disposables.add(callbackObserver);
                    // Each pass through this branch registers another ReportObserver, bound to the
                    // dialog, on reportData for the activity's lifecycle.
                    animeDetailsActivity.viewModel.reportData.observe(animeDetailsActivity, new app.anime.listeners.ReportObserver(animeDetailsActivity, dialog));
                }
                break;
        }
    }
}
