/*
 * Takes the result of a quality lookup for a history entry's media and either plays it at once or
 * asks the user to choose. When the callback reports a single quality, the first source's URL goes
 * straight to AnimeDetailsActivity.startStream with the stored history, content and media.
 * Otherwise a dialog lists each source's quality label, and the tap goes to
 * StreamPickerClickListener, which gets this presenter, the same list and the same objects. A
 * failed lookup shows a short toast.
 */
package com.norvofen.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.anime.listeners.StreamPickerClickListener;
import app.home2.HomeContent;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

/**
 * The qualities of a history episode's link that needs an ad-free resolve: with several, the user
 * picks one (StreamPickerClickListener); with one, it plays.
 */
public final class AnimeDetailsPresenter implements QualityPicker.QualityCallback {

    public final History history;
    public final Media media;
    public final AnimeDetailsActivity.AnimeDetailsHelper helper;
    public final HomeContent content;

    public AnimeDetailsPresenter(History history, Media media, AnimeDetailsActivity.AnimeDetailsHelper helper, HomeContent content) {
        this.history = history;
        this.media = media;
        this.helper = helper;
        this.content = content;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
        AnimeDetailsActivity activity = helper.activity;
        // With multipleQualities false, the list must hold at least one entry, because index 0 is
        // read without a check.
        if (!multipleQualities) {
            AnimeDetailsActivity.startStream(activity, qualities.get(0).url, history, content, media);
            return;
        }
        // Labels are built in list order, so the index the dialog reports for a tap is the index
        // of the same MediaSource2 in qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(activity.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, new StreamPickerClickListener(this, qualities, history, content, media));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(helper.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
