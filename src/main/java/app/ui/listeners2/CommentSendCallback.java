/*
 * Acts as an RxJava Observer for sending a comment. Only onNext does any work; subscribe, error
 * and completion are left empty. For each emitted item it shows a toast, hides the keyboard,
 * clears the input, asks the activity's view model to reload comments for mediaId, and registers a
 * CommentsObserver that refills the list.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Callback invoked when a comment has been sent.
 */
public final class CommentSendCallback implements io.reactivex.Observer {

    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView commentsList;

    public CommentSendCallback(SerieDetailsActivity activity, EditText commentInput, String mediaId, RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
    }


    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object comment) {

        SerieDetailsActivity activity = this.activity;


        ViewUtils.showToast(activity.getApplicationContext(),activity.getString(R.string.comment_sent));
        int count = SerieDetailsActivity.REQUEST_CODE;
        // getCurrentFocus returns null when no view has focus. In that case the keyboard is left
        // alone, because hiding it needs a focused view's window token.
        View view = activity.getCurrentFocus();
        if (view != null){
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The input is cleared before the reload, so it is already empty even if the id parse
        // below fails.
        commentInput.setText("");
        // mediaId must be a decimal integer string such as "42"; any other text makes parseInt
        // throw NumberFormatException.
        activity.viewModel.loadComments(Integer.parseInt(mediaId));
        // Each emission adds another observer bound to the activity's lifecycle, and every
        // registered observer refreshes the list when the comments change.
        activity.viewModel.comments.observe(activity, new app.ui.listeners2.CommentsObserver(this, commentsList));

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
