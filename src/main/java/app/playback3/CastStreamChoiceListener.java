/*
 * Receives the resolved stream qualities for a media item and decides how to play them. When the
 * user must choose, it lists each quality's label in a dialog, and StreamChoiceListener handles
 * the pick. Otherwise it uses the first quality. It casts it over the stored session if that
 * session is connected, or else offers a bottom sheet of player options or plays it directly,
 * depending on the player chooser setting. The media's first season and that season's first
 * episode supply the server source for both casting and local play.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.playback2.EasyplexOptionListener;
import options.MxPlayerOptionListener;
import options.VlcOptionListener;
import app.details.DialogCloseListener;
import app.linkresolver.QualityDialog;
import app.quality.StreamQuality;
import gg.MediaServer;
import episodes.ServerSource;
import episodes.StreamLink;

import java.util.ArrayList;

public final class CastStreamChoiceListener implements QualityDialog.QualityCallback {
    public final CheckoutHandler.DetailsRouterCallback host;
    public final CastSession castSession;
    public final Media media;
    /**
     * Index into the first episode's video list. It picks the StreamLink for direct play and is
     * passed to the Easyplex option.
     */
    public final int position;

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean promptUser) {
        // When promptUser is false, qualities must be non-null and non-empty, since index 0 is
        // read below without a check.
        if(promptUser) {

            if (qualities != null) {

                // Labels are copied in list order, so the index the dialog reports is also the
                // index into qualities.
                CharSequence[] items2 = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {

                    items2[i] = qualities.get(i).quality;

                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.host.handler.context, R.style.MyAlertDialogTheme);

                builder.setTitle(host.handler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items2, new StreamChoiceListener(this, castSession, media, qualities, position));


                builder.show();
            } else {

                // A null list from the resolver leaves nothing to choose, so only a short toast is
                // shown.
                Toast.makeText(host.handler.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {

            // Uses the session given at construction, not a fresh lookup. Casting uses the
            // first quality's URL, as local play does.
            if (castSession != null && castSession.isConnected()) {
                this.host.castStream((ServerSource)((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0), this.castSession, qualities.get(0).url, this.media);
            } else {
                // A player chooser value of 1 shows the bottom sheet of players. Any other value
                // plays the first quality at once.
                if (host.handler.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(host.handler.context);
                    WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);

                    androidx.fragment.app.h0_2.d(dialog, lp);
                    // Bottom gravity with match-parent width and height lays the sheet over the
                    // whole screen from the bottom edge.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width=WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height=WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcLayout      = (LinearLayout)dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castLayout     = dialog.findViewById(R.id.webCast);

                    // Each option gets this callback, the qualities and the media, plus the dialog
                    // so a choice can close it. The trailing numbers are passed through as given.
                    vlcLayout.setOnClickListener(new VlcOptionListener(this, qualities, media, dialog, 2));
                    mxPlayerLayout.setOnClickListener(new MxPlayerOptionListener(this ,qualities,media, dialog, 1));

                    castLayout.setOnClickListener(new DismissDialogClickListener(this, qualities, media, dialog));
                    easyplexLayout.setOnClickListener(new EasyplexOptionListener(this, qualities, media, position, dialog, 2));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    // The close button is wired after the first show. The second show and
                    // setAttributes call reapply the same bottom, full-size layout.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {
                    MediaServer servers = (MediaServer) media.getSeasons().get(0);
                    // Direct play passes the first quality's URL together with the StreamLink at
                    // position in the first episode's video list. Position must therefore fall
                    // within that list.
                    CheckoutHandler.DetailsRouterCallback.playStream(this.host, qualities.get(0).url, (ServerSource) servers.getEpisodes().get(0), this.media, (StreamLink) ((ServerSource) servers.getEpisodes().get(0)).getVideos().get(this.position));
                }
            }

        }

    }

    @Override
    public void onError() {
        // A load failure only shows a toast, and no dialog or playback starts.
        Toast.makeText(host.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public CastStreamChoiceListener(CheckoutHandler.DetailsRouterCallback host, CastSession castSession, Media media, int position) {
        this.host = host;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
    }
}
