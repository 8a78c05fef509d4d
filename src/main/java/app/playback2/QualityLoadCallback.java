/*
 * Receives the sources found for a HomeContent and decides how to start playback. With no quality
 * choice it streams the first source straight away. Otherwise it shows a dialog listing each
 * source's quality label and leaves the rest to QualityDialogClickListener. Failures only show a
 * short toast.
 */
package app.playback2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.home2.HomeContent;
import logging.AppLogger;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import com.norvofen.R;

import java.util.ArrayList;

public final class QualityLoadCallback implements QualityPicker.QualityCallback {
    public QualityLoadCallback(DetailsFragment.DetailsHolder.StreamHolder streamHolder, HomeContent content) {
        this.streamHolder = streamHolder;
        this.content = content;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> sources, boolean hasQuality) {
        HomeContent content = this.content;
        DetailsFragment.DetailsHolder.StreamHolder streamHolder = this.streamHolder;
        if (!hasQuality) {
            // Without quality variants the first source is played from position 0; an empty list
            // throws IndexOutOfBoundsException here.
            DetailsFragment.DetailsHolder.playStream(streamHolder.holder, content, streamHolder.history, 0, sources.get(0).url);
            Object[] args = {sources.get(0).url};
            AppLogger.instance.log("URL IS :%s", args);
            return;
        }
        if (sources != null) {
            // Labels are filled in list order so a dialog row index equals the source index; for
            // example, three sources give rows 0, 1 and 2.
            CharSequence[] charSequenceArr = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                charSequenceArr[i] = sources.get(i).quality;
            }
            AlertDialog.Builder title = new AlertDialog.Builder(streamHolder.holder.fragment.context, R.style.MyAlertDialogTheme).setTitle(streamHolder.holder.fragment.context.getString(R.string.select_qualities));
            title.setCancelable(true);
            title.setItems(charSequenceArr, new QualityDialogClickListener(this, sources, content, streamHolder.history));
            title.show();
            return;
        }
        // Reached only when hasQuality is true and sources is null.
        Toast.makeText(streamHolder.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError() {
        Toast.makeText(this.streamHolder.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public final DetailsFragment.DetailsHolder.StreamHolder streamHolder;

    public final HomeContent content;
}
