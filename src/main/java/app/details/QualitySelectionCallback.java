/*
 * Receives resolved sources for a movie and either plays one at once or asks the user to choose. A
 * single-quality result plays its first source. Several sources fill an AlertDialog whose rows
 * QualityPickListener handles, with the same media, video index and episode. Both paths prefer a
 * connected cast session, then the player type setting.
 */
package app.details;

import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class QualitySelectionCallback implements QualityPicker.QualityCallback {

    public final MovieDetailsActivity activity;
    public final Media media;
    public final int index;
    public final Episode callback;

    public QualitySelectionCallback(MovieDetailsActivity movieDetailsActivity, Media media, int i, Episode episode) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.index = i;
        this.callback = episode;
    }

    @Override // app.resolver.QualityPicker.QualityCallback
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean multipleQualities) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // When multipleQualities is false, entry 0 is played without any dialog.
        if (!multipleQualities) {
            Session session = movieDetailsActivity.castSession;
            Media media = this.media;
            if (session != null && session.isConnected()) {
                movieDetailsActivity.castMedia(media, arrayList.get(0).url);
                return;
            } else if (movieDetailsActivity.settings.getSettings().getPlayerType() == 1) {
                movieDetailsActivity.playMediaVideo(media, arrayList.get(0).url, media.getVideos().get(this.index));
                return;
            } else {
                movieDetailsActivity.playInPlayer(media, arrayList.get(0).url, this.callback);
                return;
            }
        }
        // Only the multi-quality path reaches this check: a null or empty list shows a NULL toast
        // and no dialog.
        if (arrayList == null || arrayList.isEmpty()) {
            ViewUtils.showToast(movieDetailsActivity.getApplicationContext(), "NULL");
            return;
        }
        // There is one label per source, in list order. For example, three sources give three rows
        // whose positions match the list indexes QualityPickListener reads.
        CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            charSequenceArr[i] = arrayList.get(i).quality;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(movieDetailsActivity, R.style.MyAlertDialogTheme);
        builder.setTitle(movieDetailsActivity.getString(R.string.select_qualities));
        // The dialog is cancelable, so backing out of it plays nothing.
        builder.setCancelable(true);
        builder.setItems(charSequenceArr, new QualityPickListener(this, this.media, arrayList, this.index, this.callback));
        builder.show();
    }

    @Override // app.resolver.QualityPicker.QualityCallback
    public final void onError() {
        // A resolver failure only shows a generic Error toast, and nothing is played.
        ViewUtils.showToast(this.activity.getApplicationContext(), "Error");
    }
}
