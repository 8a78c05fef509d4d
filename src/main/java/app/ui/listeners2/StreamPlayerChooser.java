/*
 * Handles the choice of a stream in a list dialog, where which indexes into sources. With a
 * connected cast session, the chosen URL goes to the host's cast queue popup. Otherwise the
 * playerChooser setting decides between a bottom sheet of player options and starting
 * SerieDetailsActivity's player directly. Each option in that sheet gets a listener built from the
 * same owner, sources, index and the sheet itself, so its buttons all act on the stream chosen
 * here.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.home2.HomeContent;
import app.sources.MediaSource2;

import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class StreamPlayerChooser implements DialogInterface.OnClickListener {

    public final QualityChooserCallback owner;
    public final HomeContent episodes;
    public final ArrayList sources;
    public final History history;
    public final Media media;

    public StreamPlayerChooser(QualityChooserCallback owner2, HomeContent content, ArrayList streamsFound, History playback, Media entry) {
        this.owner = owner2;
        this.episodes = content;
        this.sources = streamsFound;
        this.history = playback;
        this.media = entry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final QualityChooserCallback owner2 = this.owner;

        Session castSession = owner2.host.activity.castSession;

        // A null session is checked first, so isConnected is only called on an existing one. A
        // null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            owner2.host.showCastQueuePopup(
                    this.episodes,
                    ((MediaSource2) sources.get(which)).url
            );
        } else {

            // Only the value 1 shows the chooser sheet. A setting of 0 or any other value plays
            // the chosen URL directly.
            if (owner2.host.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog2 = new Dialog(owner2.host.activity);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so the sheet closes only through its listeners: the bt_close
                // listener, or an option such as CastClickListener, which hides it after casting.
                dialog2.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(dialog2.getWindow(), 0);
                androidx.fragment.app.h0_2.d(dialog2, layoutParams);

                // Anchored to the bottom and sized to match the parent. These values reach the
                // window only through the setAttributes calls after show.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout mOpenStream = dialog2.findViewById(R.id.vlc);
                LinearLayout mPlay = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout mWatchFlix = dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout mCastWebPlayer = dialog2.findViewById(R.id.webCast);

                // CastClickListener casts only the first item of episodes with this URL, and does
                // nothing if the list is empty.
                mCastWebPlayer.setOnClickListener(new CastClickListener(
                        owner2,
                        episodes,
                        sources,
                        which,
                        dialog2
                ));

                mOpenStream.setOnClickListener(new ItemOpenClickListener(
                        owner2,
                        episodes,
                        sources,
                        which,
                        dialog2
                ));

                mPlay.setOnClickListener(new ItemPlayClickListener(
                        owner2,
                        episodes,
                        sources,
                        which,
                        dialog2
                ));

                // Only this option's listener also receives history and media. The other three
                // options do not take them.
                mWatchFlix.setOnClickListener(new QualityPickListener2(
                        owner2,
                        sources,
                        which,
                        history,
                        episodes,
                        media,
                        dialog2
                ));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
            } else {
                // The direct path passes the URL at which, with history, episodes and media, to
                // the static SerieDetailsActivity.startPlayer.
                final String streamUri = ((MediaSource2) sources.get(which)).url;
                SerieDetailsActivity.startPlayer
                        (owner2.host.activity, streamUri, history, episodes, media);
            }
        }
    }
}
