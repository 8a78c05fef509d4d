/*
 * Serves as the error consumer of a bookmark deletion. Whatever the Throwable is, it packs the
 * bookmark into an Intent with the action result_action_delete_bookmark_failed and passes it to
 * the editor's sendResult with the OK code, which sets the activity result and closes the
 * activity.
 */
package bookmarks;

import android.content.Intent;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;
import results.AuthResult;

/** A bookmark could not be deleted: the editor reports the failure with the bookmark. */
public final class RemoveBookmarkErrorHandler implements Consumer<Throwable> {
    public final ResultSender fragment;
    public final BrowserBookmark bookmark;

    public RemoveBookmarkErrorHandler(ResultSender fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", bookmark);
        fragment.sendResult(intent, AuthResult.AuthResultCode.OK);
    }
}
