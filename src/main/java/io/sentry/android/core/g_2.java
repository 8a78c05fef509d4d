package io.sentry.android.core;

import android.content.Intent;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.ResultSender;
import io.reactivex.functions.Consumer;
import results.AuthResult;

/** Merged app lambdas taking an error. (ResultSender, bookmark): saving the edited bookmark failed. */
public final class g_2 implements Consumer<Throwable> {
    public final Object target;
    public final Object payload;

    public g_2(ResultSender sender, BrowserBookmark bookmark) {
        this.target = sender;
        this.payload = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        Intent intent = new Intent("result_action_apply_changes_failed");
        intent.putExtra("bookmark", (BrowserBookmark) payload);
        ((ResultSender) target).sendResult(intent, AuthResult.AuthResultCode.OK);
    }
}
