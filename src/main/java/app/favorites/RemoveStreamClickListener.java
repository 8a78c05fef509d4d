/*
 * Confirm action for deleting a saved stream. It wraps RemoveStreamTask in a Completable on the io
 * scheduler and keeps the subscription in the adapter's composite, so it is disposed along with
 * the adapter's other work. The dialog is dismissed without waiting for the delete to finish.
 */
package app.favorites;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Stream;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class RemoveStreamClickListener implements View.OnClickListener {
    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;
    public final Dialog dialog;

    public RemoveStreamClickListener(StreamAdapter.StreamViewHolder streamViewHolder, Stream stream, Dialog dialog) {
        this.holder = streamViewHolder;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamAdapter.StreamViewHolder streamViewHolder = this.holder;
        streamViewHolder.adapter.disposables.add(Completable.fromAction(new RemoveStreamTask(streamViewHolder, this.stream)).subscribeOn(Schedulers.io()).subscribe());
        this.dialog.dismiss();
    }
}
