/*
 * An RxJava Action that reports a finished save to its caller. For kind 0 it wraps the saved
 * bookmark in an Intent under the "bookmark" extra and hands it to the target ResultSender with an
 * OK result code. Target and payload are typed by kind and cast only when run.
 */
package app.bookmarks;

import android.content.Intent;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.ResultSender;
import io.reactivex.functions.Action;
import results.AuthResult;

/** Merged app lambdas run when a save completes. Kind 0: the edited bookmark was saved. */
public final class BookmarkSavedAction implements Action {
    public final Object target;
    public final Object payload;
    public final int kind;

    public BookmarkSavedAction(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Intent intent = new Intent("result_action_apply_changes");
                intent.putExtra("bookmark", (BrowserBookmark) payload);
                ((ResultSender) target).sendResult(intent, AuthResult.AuthResultCode.OK);
                break;
            }
            default:
                // Any other kind fails at once rather than casting target and payload to types
                // they may not have.
                throw new IllegalStateException("BookmarkSavedAction kind " + kind);
        }
    }
}
