/*
 * Receives the sources loaded for one episode's download. When a dialog is requested, it lists
 * each source's quality label in an AlertDialog and routes the pick to a kind 0
 * QualityChoiceListener. Otherwise it takes the first source at once and passes it to the holder's
 * download options. A load error shows a short toast.
 */
package app.downloads.dialogs;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;

import java.util.ArrayList;

import app.episodes.Episode;
import app.sources.MediaSource2;
import app.quality.QualityPicker;

public final class QualityLoadCallback implements QualityPicker.QualityCallback
{
    public final DownloadAdapter.DownloadViewHolder holder;

    public final Episode media;

    public QualityLoadCallback(final DownloadAdapter.DownloadViewHolder     holderData,
                               final Episode currentItem) {
        this.holder = holderData;
        this.media = currentItem;
    }

    @Override
    public final void onQualitiesLoaded(@Nullable final ArrayList<MediaSource2> sources,
                                        final boolean                       showDialog) {
        // Unpack once
        final Episode       item = this.media;
        final DownloadAdapter.DownloadViewHolder h    = this.holder;
        if (showDialog) {
            // A null list in dialog mode shows a "NULL" toast instead of the chooser.
            final var notNullItem = sources != null;
            if (notNullItem) {
                // Labels are copied in list order, so the dialog index equals the source index;
                // for example, with sources [720p, 1080p], a tap on row 1 selects 1080p.
                final var charSequenceArray = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    charSequenceArray[i] = sources.get(i).quality;
                }

                final var dialogBuilder = new AlertDialog.Builder(h.adapter.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(h.adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                final var choiceListener = new QualityChoiceListener(this, item, sources);
                dialogBuilder.setItems(charSequenceArray, choiceListener);
                dialogBuilder.show();
            } else {
                Toast.makeText(h.adapter.context, "NULL", Toast.LENGTH_SHORT)
                    .show();
            }
        } else {
            // This path needs a non-null list with at least one entry, since it reads index 0
            // directly.
            final var url      = sources.get(0).url;
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(h, item, url);
        }
    }

    @Override
    public final void onError() {
        final var parent = holder.adapter;
        Toast.makeText(parent.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
