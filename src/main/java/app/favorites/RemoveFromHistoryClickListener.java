/*
 * Click handler on a history row that opens a confirmation dialog naming the media, pinned to the
 * bottom and sized to match its parent. The dialog's delete view hands off to
 * RemoveFromWatchlistClickListener, which sends the removal and dismisses the dialog. The cancel
 * text and the close button only dismiss it. The owning adapter supplies the context here and,
 * later, the repository used for the removal.
 */
package app.favorites;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.details.DismissAllListener;

public final class RemoveFromHistoryClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;
    public final Media media;

    public RemoveFromHistoryClickListener(HistoryAdapter historyAdapter, Media media) {
        this.owner = historyAdapter;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.owner;
        Dialog dialog = new Dialog(historyAdapter.context);
        WindowManager.LayoutParams params = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        h0_2.d(dialog, params);
        // These fields override whatever the helper calls returned, giving bottom gravity with
        // full parent width and height.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(this.media.getName());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(historyAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + this.media.getName() + historyAdapter.context.getString(R.string.from_your_lists));
        // The message above is the prompt string, a space, the media name and the suffix string
        // joined in that order. This listener is passed on so the removal step can reach the
        // adapter's repository and context.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveFromWatchlistClickListener(this, this.media, dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        // Window attributes are applied right after show(), once the dialog is on screen.
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAllListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
