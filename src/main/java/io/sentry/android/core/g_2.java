/*
 * A target and a payload, set by one of two constructors, serve two callbacks. As an Action, run
 * deletes the payload Stream through the StreamingDetailViewModel's stream DAO. As a Consumer,
 * accept reports a failed bookmark save by sending a "result_action_apply_changes_failed" intent
 * that carries the bookmark. Each callback casts both fields, so only the one matching the
 * constructor used can run.
 */
package io.sentry.android.core;

import android.content.Intent;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.ResultSender;
import io.reactivex.functions.Consumer;
import results.AuthResult;

/**
 * Merged app lambdas taking an error. (ResultSender, bookmark): saving the edited bookmark failed.
 * (StreamingDetailViewModel, stream) is an Action (IH): the channel leaves the local list.
 */
public final class g_2 implements Consumer<Throwable>, io.reactivex.functions.Action {
    public final Object target;
    public final Object payload;

    public g_2(ResultSender sender, BrowserBookmark bookmark) {
        this.target = sender;
        this.payload = bookmark;
    }

    public g_2(com.norvofen.ui.viewmodels.StreamingDetailViewModel viewModel, com.norvofen.data.local.entity.Stream stream) {
        this.target = viewModel;
        this.payload = stream;
    }

    @Override
    public void run() {
        ((com.norvofen.ui.viewmodels.StreamingDetailViewModel) target).repository.streamDao
                .deleteStream((com.norvofen.data.local.entity.Stream) payload);
    }

    @Override
    public void accept(Throwable error) {
        // The Throwable itself isn't forwarded; the receiver gets only the action and the
        // bookmark.
        Intent intent = new Intent("result_action_apply_changes_failed");
        intent.putExtra("bookmark", (BrowserBookmark) payload);
        ((ResultSender) target).sendResult(intent, AuthResult.AuthResultCode.OK);
    }
}
