/*
 * One click handler serves three actions, picked by kind: posting a comment, starting a download,
 * and handing a stream URL to an external video app. The fields are untyped and are cast in
 * onClick according to kind, so the caller must pass matching objects. For example, kind 1 needs a
 * DownloadHandler target, a Download input, a String extra and a Dialog as view. The download and
 * external-app branches hide the dialog passed as view once they have run.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.paging2.ViewUtils;
import com.applovin.impl.y30;
import com.google.android.exoplayer2.source.w_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Download;
import downloads.DownloadHandler;
import media.MediaDetail;
import io.reactivex.schedulers.Schedulers;
import streams.StreamLinksAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CommentClickListener implements View.OnClickListener {
    public final Object target;
    public final Object input;
    public final Object extra;
    public final KeyEvent.Callback view;
    /**
     * 0 posts a comment, 1 starts a download, and any other value opens the external app.
     */
    public final int kind;

    public CommentClickListener(Object target, Object input, Object extra, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CommentsLoadObserver commentsLoadObserver = (CommentsLoadObserver) target;
                final EditText editText = (EditText) this.input;
                editText.getText();
                CommentController commentController = commentsLoadObserver.presenter;
                // The comment text and the id in extra, converted with String.valueOf, go to
                // addComment. The request runs on the io scheduler and its result is observed on
                // the main thread by CommentSubmitObserver, which also receives the EditText and
                // the RecyclerView.
                if (editText.getText() != null) {
                    commentController.repository.apiService.addComment(editText.getText().toString(), String.valueOf((Integer) this.extra)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( new CommentSubmitObserver(commentsLoadObserver, editText, (Integer) this.extra, (RecyclerView) this.view));
                } else {
                    // This toast is shown when getText() returns null, and no request is sent.
                    Toast.makeText(commentController.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                ((DownloadHandler) target).startDownload((Download) this.input, (String) this.extra);
                ((Dialog)this.view).hide();
                break;
            default:
                Context context = ((StreamLinksAdapter) target).context;
                Intent intent = new Intent("android.intent.action.VIEW");
                w_2.c((String) this.input, intent, "video/*", "com.instantbits.cast.webvideo");
                // The title is whatever ViewUtils.textLiveData holds at click time, and the poster
                // comes from the MediaDetail passed as extra.
                intent.putExtra("title", ViewUtils.textLiveData.getValue());
                intent.putExtra("poster", ((MediaDetail) this.extra).posterPath);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Web Video Cast is not installed: open its store page instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    y30.d("market://details?id=com.instantbits.cast.webvideo", intent2, context, intent2);
                }
                ((Dialog)this.view).hide();
                break;
        }
    }
}
