/*
 * Click handler that plays one chosen quality of a media. It reads the URL and label of the
 * quality at position and hands them, with the media and the stored video index, to the router
 * callback's static playLink, then hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.StreamQuality;

public final class MediaQualityDialogListener implements View.OnClickListener {
    public final MediaQualityCallback holder;
    public final Media media;
    public final ArrayList qualities;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public MediaQualityDialogListener(int i, int i2, Dialog dialog2, Media media2, ArrayList arrayList, MediaQualityCallback mediaQualityCallback) {
        this.holder = mediaQualityCallback;
        this.media = media2;
        this.qualities = arrayList;
        this.position = i;
        this.index = i2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MediaQualityCallback mediaQualityCallback = this.holder;
        ArrayList arrayList = this.qualities;
        int i = this.position;
        String url = ((StreamQuality) arrayList.get(i)).url;
        String label = ((StreamQuality) arrayList.get(i)).label;
        // playLink receives index, the video's place in the media, not position; picking the third
        // quality of the second video passes the url and label of element 2 and the number 1.
        CheckoutHandler.DetailsRouterCallback.playLink(mediaQualityCallback.holder, this.media, url, label, this.index);
        this.dialog.hide();
    }
}
