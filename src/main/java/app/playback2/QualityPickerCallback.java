/*
 * Receives the stream qualities that QualityPicker found for an episode on the details screen and
 * decides how to play them. With isList, it shows an AlertDialog of quality labels and hands the
 * tap to QualityChoiceListener. Otherwise, player type 1 opens the bottom player dialog with
 * listeners over the whole list, and any other type plays the first source. The media, history and
 * position given at construction are handed to each follow-up listener and to startSourcePlayback.
 * onError only shows a toast.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;

import java.util.ArrayList;

public final class QualityPickerCallback implements QualityPicker.QualityCallback {
    public final DetailsHolder.StreamHolder owner;

    public final HomeContent media;

    public final History history;

    /**
     * Passed as the position to startSourcePlayback and the follow-up listeners; the local copy
     * below is named seasonId.
     */
    public final int position;

    public QualityPickerCallback(DetailsHolder.StreamHolder owner, HomeContent media, History history, int position) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> data, boolean isList) {
        DetailsHolder.StreamHolder handler = owner;
        // With isList true the user picks a quality by its label. A null list only shows a toast and
        // opens nothing.
        if (isList) {
            if (data != null) {
                // Labels are filled in the same order as data, so a tap on item i refers to
                // data.get(i); e.g. with data [720p, 1080p], the second item gives index 1.
                CharSequence[] items = new CharSequence[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    items[i] = data.get(i).quality;
                }

                Context context = handler.holder.fragment.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(handler.holder.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History history = this.history;
                int seasonId = this.position;
                HomeContent media = this.media;

                // QualityChoiceListener receives the full list and this callback, and resolves the
                // tapped index itself.
                builder.setItems(items, new QualityChoiceListener(this, data, media, history, seasonId));
                builder.show();
            } else {
                Toast.makeText(handler.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // In the non-list path data is not checked for null.
            int playerType = handler.holder.fragment.settings.getSettings().getPlayerType();
            DetailsHolder holder = handler.holder;
            HomeContent media = this.media;
            // Player type 1 lets the user pick a player from a bottom dialog
            if (playerType == 1) {
                Dialog dialog = new Dialog(holder.fragment.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                        R.layout.dialog_bottom_stream, false), 0);

                androidx.fragment.app.h0_2.d(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mx_player = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easy_player = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = dialog.findViewById(R.id.webCast);
                // These four listeners receive the whole list but no chosen index, unlike the ones
                // QualityDialogListener builds.
                vlc.setOnClickListener(new MultiActionClickListener(this, data, media, dialog, 0));
                mx_player.setOnClickListener(new ShippingClickListener(this, data, media, dialog, 0));
                webcast.setOnClickListener(new ActionClickListener(this, data, media, dialog, 0));
                easy_player.setOnClickListener(new HistoryClickListener(this, this.media, this.history, this.position, data, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissOnlyListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // The first source is used; null or empty data throws here.
                String videoLink = data.get(0).url;
                DetailsHolder.startSourcePlayback(holder, media, this.history, this.position, videoLink);
            }
        }
    }

    @Override
    public final void onError() {
        DetailsHolder.StreamHolder handler = owner;
        Toast.makeText(handler.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
