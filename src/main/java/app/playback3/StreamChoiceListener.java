/*
 * Handles a pick in a quality list, where which indexes the resolved qualities and index names the
 * episode video they came from. A connected cast session takes priority and casts the chosen
 * quality for the first season's first episode. Otherwise, player type 1 opens a full-window
 * bottom dialog whose four options each get a listener holding the same qualities, pick and
 * dialog. Any other type passes the chosen url to DetailsRouterCallback.playStream.
 */
package app.playback3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.playback2.DismissDialogListener;
import options.ServerOptionClickListener;
import app.ui.listeners2.ServerSelectClickListener;
import catalog.MediaItem2;
import episodes.StreamLink;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

/** Quality pick for a stream: casts it when a cast session is connected, otherwise shows the
 *  player chooser or hands the stream to the playback helper. */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Parent listener. Its host is the DetailsRouterCallback whose handler supplies the context
     * and settings.
     */
    public final CastStreamChoiceListener owner;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList qualities;
    /**
     * Index into the first episode's videos list, kept separate from which, which indexes
     * qualities.
     */
    public final int index;

    public StreamChoiceListener(CastStreamChoiceListener owner, CastSession castSession,
                                Media media, ArrayList qualities, int index) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckoutHandler.DetailsRouterCallback owner = this.owner.host;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList qualities = this.qualities;
        // Returning right after the cast call keeps the chooser and local playback from also
        // running.
        if (castSession != null && castSession.isConnected()) {
            owner.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession,
                    ((MediaSource2) qualities.get(which)).url, media);
            return;
        }
        if (owner.handler.settings.getSettings().getPlayerType() == 1) {
            Dialog streamDialog = new Dialog(owner.handler.context);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(streamDialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(streamDialog, params);
            params.gravity = Gravity.BOTTOM;
            // The chooser fills the window from the bottom.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The local names do not match the view ids they are looked up by. Each listener is
            // bound to the view found under the id on its own line.
            LinearLayout mxPlayerPlayer = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout easyPlexPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webViewPlayer = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            mxPlayerPlayer.setOnClickListener(new SourceResolveClickListener(this.owner, qualities, which, media, streamDialog));
            easyPlexPlayer.setOnClickListener(new ServerOptionClickListener(this.owner, qualities, which, media, streamDialog));
            webViewPlayer.setOnClickListener(new ServerSelectClickListener(this.owner, qualities, which, media, streamDialog, 2));
            // Only this option also receives index, so it can reach the originating StreamLink.
            easyPlex.setOnClickListener(new ServerSourceClickListener(this.owner, qualities, which, media, this.index, streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
            // The close button gets a DismissDialogListener bound to this dialog.
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(streamDialog, 1));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
        } else {
            // Passes the chosen quality url together with the first episode, the media and the
            // StreamLink at index. index must be valid for that episode's videos list, or get
            // throws.
            CheckoutHandler.DetailsRouterCallback.playStream(owner, ((MediaSource2) qualities.get(which)).url, media.getSeasons().get(0).getEpisodes().get(0), media, (StreamLink) media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index));
        }
    }
}
