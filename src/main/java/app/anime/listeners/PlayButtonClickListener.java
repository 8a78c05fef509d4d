/*
 * A click handler for the details screen's play button. When the wifi_check preference is on and
 * the device is on a mobile network, it shows a Wi-Fi warning. Otherwise it asks the activity to
 * play the first episode.
 */
package app.anime.listeners;

import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.paging2.DialogUtils;
import app.paging2.NetworkUtils;
import app.paging2.ViewUtils;

public final class PlayButtonClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public PlayButtonClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {

        final AnimeDetailsActivity mActivity = this.activity;
        final Media mMedia = this.media;
        
        String source = mMedia.getSource();
        String type = mMedia.getType();
        String server = mMedia.getServer();
        String history = mMedia.getHistory();

        // The preference defaults to false, so with no saved value playback starts on any network.
        if (mActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(mActivity)) {
            DialogUtils.showWifiWarning(mActivity);
        } else {
            mActivity.playFirstEpisode();
        }
    }
}
