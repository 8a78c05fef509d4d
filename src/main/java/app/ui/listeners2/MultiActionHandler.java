/*
 * One class serves four callback interfaces, and each callback casts target and payload to the
 * types it needs. The confirm-dialog callback deletes a comment, the Rx Consumer reports a deleted
 * bookmark, the popup-menu callback forwards to a download item listener, and the Rx Action saves
 * a Stream. An instance only works for the callback its target and payload were built for; the
 * other callbacks would throw ClassCastException.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.MenuItem;

import com.norvofen.data.local.entity.Stream;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norvofen.ui.downloadmanager.ui.main.DownloadItem;
import com.norvofen.ui.viewmodels.StreamingDetailViewModel;

public final class MultiActionHandler implements dialogs.ConfirmDialog.Listener, io.reactivex.functions.Action, io.reactivex.functions.Consumer, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final Object payload;

    public MultiActionHandler(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        Integer result = (Integer) obj;
        bookmarks.ResultSender resultSender = (bookmarks.ResultSender) this.target;
        // The intent sent back carries only the bookmark from payload, under the "bookmark" key,
        // with result code OK.
        Intent intent = new Intent("result_action_delete_bookmark");
        intent.putExtra("bookmark", (BrowserBookmark) this.payload);
        resultSender.sendResult(intent, results.AuthResult.AuthResultCode.OK);
    }

    @Override
    public final void onConfirmed() {
        CommentController controller = (CommentController) this.target;
        int id = ((Integer) this.payload).intValue();
        // The delete runs on the io scheduler. A DeleteObserver bound to the controller receives
        // its result on the main thread. The access token comes from the current auth info.
        controller.viewModel.repository.deleteComment(id, controller.tokenManager.getAuthInfo().getAccessToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeleteObserver(controller));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        downloads.DownloadListAdapter.ItemClickListener listener = (downloads.DownloadListAdapter.ItemClickListener) this.target;
        // A null target is allowed here, and the click still counts as handled.
        if (listener != null) {
            listener.onItemClick(menuItem.getItemId(), (DownloadItem) this.payload);
        }
        return true;
    }

    /**
     * When the Action runs, payload is saved as a Stream through the view model repository's
     * streamDao.
     */
    @Override
    public final void run() {
        ((StreamingDetailViewModel) this.target).repository.streamDao.saveStream((Stream) this.payload);
    }
}
