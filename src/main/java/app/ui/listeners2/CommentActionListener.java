/*
 * One click listener that serves two screens, with the mode set by the constructor used. Mode 0
 * posts the typed comment from the series details screen; mode 1 plays a media item and hides a
 * dialog. The fields are typed loosely so that each constructor can store its own objects, and
 * onClick casts them back by mode, so a field's content must match the constructor that set it.
 */
package app.ui.listeners2;

import app.player.PlayerLauncher;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.paging2.ViewUtils;
import app.playback3.CheckoutHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CommentActionListener implements View.OnClickListener {
    /**
     * 0 for posting a comment, 1 for playback; onClick treats any value other than 0 as playback.
     */
    public final int mode;
    public final Object owner;
    public final Object input;
    public final String query;
    /**
     * Holds a RecyclerView in mode 0 and a Dialog in mode 1; both implement KeyEvent.Callback,
     * which is why the field has that type.
     */
    public final KeyEvent.Callback list;

    public CommentActionListener(SerieDetailsActivity owner, EditText input, String query, RecyclerView list) {
        this.mode = 0;
        this.owner = owner;
        this.input = input;
        this.query = query;
        this.list = list;
    }

    public CommentActionListener(CheckoutHandler.DetailsRouterCallback owner, String query, Media input, Dialog list) {
        this.mode = 1;
        this.owner = owner;
        this.query = query;
        this.input = input;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.list;
        Object input = this.input;
        String query = this.query;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                int i = SerieDetailsActivity.REQUEST_CODE;
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                activity.getClass();
                EditText editText = (EditText) input;
                // Only emptiness is checked, so text made only of spaces is still sent, while
                // empty text shows a toast instead.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The repository call runs on the io scheduler, and its result comes back on
                    // the main thread, so CommentSendCallback can update the EditText and the
                    // list.
                    activity.viewModel.repository.addComment(editText.getText().toString(), query)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSendCallback(activity, editText, query, (RecyclerView) callback));
                    return;
                } else {
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    return;
                }
            default:
                // The dialog is hidden, not dismissed, after playback starts.
                PlayerLauncher.playMedia(((CheckoutHandler.DetailsRouterCallback) owner).handler.context, query, (Media) input);
                ((Dialog) callback).hide();
                return;
        }
    }
}
