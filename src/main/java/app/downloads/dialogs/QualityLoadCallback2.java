/*
 * Receives the sources that QualityPicker loaded for an episode and either asks the user to pick
 * one or starts the download at once. When the picker is needed, it lists the source titles in an
 * AlertDialog whose clicks go to StreamOptionClickListener; otherwise it passes the first source's
 * URL to the holder's startDownload.
 */
package app.downloads.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.episodes.Episode;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import com.norvofen.R;

import java.util.ArrayList;

public final class QualityLoadCallback2 implements QualityPicker.QualityCallback {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final Episode media;

    public QualityLoadCallback2(DownloadAdapter.DownloadViewHolder downloadViewHolder, Episode episodeLink2) {
        this.holder = downloadViewHolder;
        this.media = episodeLink2;
    }

    @Override // app.quality.QualityPicker.QualityCallback
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean z) {
        Episode episodeLink2 = this.media;
        DownloadAdapter.DownloadViewHolder downloadViewHolder = this.holder;
        // When z is true the user picks a source; when it is false the first entry is used
        // directly, which requires a non-empty list.
        if (z) {
            if (arrayList != null) {
                // The titles keep the list's order, so a clicked index i maps back to
                // arrayList.get(i).
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).title;
                }
                AlertDialog.Builder aVar = new AlertDialog.Builder(downloadViewHolder.adapter().context, R.style.MyAlertDialogTheme);
                aVar.setTitle(downloadViewHolder.adapter().context.getString(R.string.select_qualities));
                aVar.setCancelable(true);
                aVar.setItems(charSequenceArr, new StreamOptionClickListener(this, episodeLink2, arrayList));
                aVar.show();
                return;
            }
            // A null list while a choice was requested only shows a toast, and no dialog opens.
            Toast.makeText(downloadViewHolder.adapter().context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        downloadViewHolder.startDownload(episodeLink2, arrayList.get(0).url);
    }

    @Override // app.quality.QualityPicker.QualityCallback
    public final void onError() {
        Toast.makeText(this.holder.adapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
