/*
 * Receives QualityPicker's result for a link that needed resolving and turns it into playback
 * through AnimeDetailsActivity.startStream. It carries the history entry, content and media so
 * that whichever source is chosen plays as that episode, with a dialog and
 * ServerChoiceDialogListener handling the choice when there are several sources.
 */
package com.norvofen.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.anime.listeners.ServerChoiceDialogListener;
import app.home2.HomeContent;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

/**
 * The qualities of a resolved history episode: the user picks a server (ServerChoiceDialogListener
 * offers the player chooser); a single quality plays at once.
 */
public final class AnimeClickHandler implements QualityPicker.QualityCallback {

    public final AnimeDetailsActivity.AnimeDetailsHelper host;
    public final History history;
    public final HomeContent content;
    public final Media media;

    public AnimeClickHandler(AnimeDetailsActivity.AnimeDetailsHelper host, History history, HomeContent content, Media media) {
        this.host = host;
        this.history = history;
        this.content = content;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
        AnimeDetailsActivity activity = host.activity;
        if (!multipleQualities) {
            // With a single quality the first source is played directly; this expects the list to
            // hold at least one entry.
            AnimeDetailsActivity.startStream(activity, qualities.get(0).url, history, content, media);
            return;
        }
        // labels[i] is qualities.get(i).quality, so the row index the dialog reports maps straight
        // back to a source: tapping the second of three rows means qualities.get(1).
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(activity.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, new ServerChoiceDialogListener(this, qualities, history, content, media));
        builder.show();
    }

    @Override
    public void onError() {
        // A failed resolve only shows a short toast; nothing retries or plays.
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
