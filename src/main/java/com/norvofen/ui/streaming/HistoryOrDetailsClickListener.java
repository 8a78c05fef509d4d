/*
 * Handles a dialog button click in one of two ways, chosen by action. Action 0 passes the string
 * in data and the activity's media to a ViewUtils player method, then hides the dialog. Any other
 * action queues a history update on RxJava's IO scheduler and dismisses the dialog.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;

import app.playback2.DetailsFragment;
import app.playback2.HistoryMarkRunnable;

import app.paging2.ViewUtils;

public final class HistoryOrDetailsClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final Dialog dialog;
    public final int action;

    public HistoryOrDetailsClickListener(Object target, Object data, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                ViewUtils.playInMxPlayer(activity, (String) data, activity.media);
                dialog.hide();
                break;
            default:
                DetailsFragment.DetailsHolder holder = (DetailsFragment.DetailsHolder) target;
                // The update runs on Schedulers.io(). Adding the subscription to the fragment's
                // CompositeDisposable lets it be disposed together with the fragment's other work.
                holder.fragment.compositeDisposable.add(io.reactivex.Completable.fromAction(new HistoryMarkRunnable(
                        holder,
                        (History) data))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe());

                // The dialog is dismissed at once, because the history update runs asynchronously
                // and may still be in progress.
                dialog.dismiss();
                break;
        }
    }
}
