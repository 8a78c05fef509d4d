/*
 * Sends a media URL to one specific external video app, falls back to that app's store page when
 * the app is missing, and then hides the given dialog.
 */
package app.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.episodes.Episode;
import app.paging2.AdConstants;
import app.paging2.ViewUtils;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class PlayInExternalAppListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    /**
     * The episode argument is accepted but not stored.
     */
    public PlayInExternalAppListener(Dialog dialog, Media media, MovieDetailsActivity activity, Episode episode, String url) {
        this.activity = activity;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = MovieDetailsActivity.defaultValue;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        androidx.lifecycle.MutableLiveData<String> mediaTitle = ViewUtils.textLiveData;
        Media media = this.media;
        // The chosen title is written to the static ViewUtils.currentTitle, which other code
        // shares; a null or empty title falls back to the media name.
        if (media.getTitle() != null && !media.getTitle().isEmpty()) {
            ViewUtils.currentTitle = media.getTitle();
        } else ViewUtils.currentTitle = media.getName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", ViewUtils.currentTitle);
        intent.putExtra("poster", media.getPosterPath());
        Bundle bundle = new Bundle();
        // The same header bundle is attached under both the platform HTTP_HEADERS key and a plain
        // "headers" key.
        bundle.putString("User-Agent", AdConstants.userAgent);
        bundle.putString("Referer", AdConstants.referer);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            movieDetailsActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                movieDetailsActivity.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Reached after a successful launch and after either ActivityNotFoundException path.
        dialog.hide();
    }
}
