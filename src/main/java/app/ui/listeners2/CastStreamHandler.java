/*
 * Observer that gets loaded content for a series and chooses how to play the first video of its
 * first episode. onNext works in a fixed order. A quality-chooser setting of 1 shows a list of
 * video labels. Otherwise an embed video opens EmbedActivity with its link, and a resolvable video
 * goes through QualityPicker. A plain link is offered to the cast queue when the activity's cast
 * session is connected, or else played in the internal player. showCastQueuePopup turns the
 * episode into Cast media info and shows a menu for queueing it.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import app.cast.CastPopupListener;
import app.cast.CastQueueManager;
import app.home2.HomeContent;
import logging.AppLogger;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import io.reactivex.disposables.Disposable;
import androidx.appcompat.widget.PopupMenu;

public final class CastStreamHandler implements Observer {
    public final SerieDetailsActivity activity;
    /**
     * Passed on to StreamChoiceListener and to the internal player, so playback can be tied to
     * this history entry.
     */
    public final History              history;
    public final Media                media;

    public CastStreamHandler(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public final void onNext(@NotNull Object obj) {
        HomeContent externalIds = (HomeContent) obj;
        SerieDetailsActivity activity = this.activity;
        if (activity.settingsManager.getSettings().getQualityChooser() == 1) {
            // Only the first episode's videos are listed; an empty episode or video list makes
            // get(0) throw IndexOutOfBoundsException.
            String[] stringArray = new String[externalIds.getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < externalIds.getEpisodes().get(0).getVideos().size(); i++) {
                // String.valueOf turns a null label into the text "null" rather than failing.
                stringArray[i] = String.valueOf(externalIds.getEpisodes().get(0).getVideos().get(i).getLabel());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The row listener gets this handler, the content, the history and the media, so the
            // picked row can be played in the same way as the branches below.
            builder.setItems(stringArray, new StreamChoiceListener(this, externalIds, this.history, this.media));
            builder.show();
        } else if (externalIds.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", externalIds.getEpisodes().get(0).getVideos().get(0).getLink());
            activity.startActivity(intent);
        } else if (externalIds.getEpisodes().get(0).getVideos().get(0).getResolvable() == 1) {
            QualityPicker qualityPicker = new QualityPicker(activity);
            // The callback keeps the content so that resolved links can be matched back to this
            // episode.
            qualityPicker.callback = new QualitySelectionCallback(this, externalIds);
            qualityPicker.resolve(externalIds.getEpisodes().get(0).getVideos().get(0).getLink());
        } else {
            Session session = activity.castSession;
            // This uses the session stored on the activity, while showCastQueuePopup reads the
            // shared CastContext session again, so both must report connected before the popup
            // appears.
            if (session != null && session.isConnected()) {
                showCastQueuePopup(externalIds, externalIds.getEpisodes().get(0).getVideos().get(0).getLink());
            } else {
                SerieDetailsActivity.openInternalPlayer(activity, this.history, externalIds, this.media);
            }
        }
    }


    public final void showCastQueuePopup(@NotNull HomeContent episode, String stream) {
        MediaMetadata mediaMetadata = new MediaMetadata(1);
        // Title and subtitle both carry the episode name.
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", episode.getEpisodes().get(0).getName());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episode.getEpisodes().get(0).getName());
        // The image URI is the stream URL itself.
        mediaMetadata.addImage(new WebImage(Uri.parse(stream)));
        MediaInfo build = new MediaInfo.Builder(stream).setStreamType(1).setMetadata(mediaMetadata).build();
        CastSession currentCastSession = CastContext.getSharedInstance(this.activity).getSessionManager().getCurrentCastSession();
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            AppLogger.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            AppLogger.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastQueueManager queueManager = CastQueueManager.getInstance(this.activity);
        PopupMenu popupMenu = new PopupMenu(this.activity, this.activity.binding.popupAnchor);
        // A detached queue manager or an empty queue selects the detached menu; for example, a
        // queue of 0 items gets detached_popup_add_to_queue even when the manager is not detached.
        popupMenu.getMenuInflater().inflate((queueManager.detached || queueManager.queue.size() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
        // The listener gets the built MediaInfo and the remote client so the chosen menu action
        // can load or queue the stream.
        popupMenu.setOnMenuItemClickListener(new CastPopupListener(this, build, remoteMediaClient));
        popupMenu.show();
    }

    /**
     * The disposable is not kept, so nothing here can cancel the subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * onComplete, onSubscribe and onError do nothing, so a failed load leaves the screen unchanged.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
