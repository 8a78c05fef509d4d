/*
 * Handles the choice of a stream in a list dialog, where which is the tapped index into the list
 * of StreamQuality sources. If a cast session is connected, the chosen link is cast. Otherwise,
 * when the player chooser setting is 1, a bottom dialog of player options is built, and each of
 * its listeners gets the callback, sources, index, episode and dialog. In every other case the
 * link plays at once in the in-app player.
 */
package app.playback3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.anime.listeners.DialogPlayerClickListener;
import app.anime.listeners.MxPlayerClickListener;
import app.details.DialogCloseListener;
import app.quality.StreamQuality;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final LinksCallback parent;
    public final LatestEpisodes episodes;
    public final ArrayList sources;

    public StreamSourceDialogListener(LinksCallback parent, LatestEpisodes episodes, ArrayList sources) {
        this.parent = parent;
        this.episodes = episodes;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinksCallback callback = this.parent;
        EpisodeAdapter.EpisodeViewHolder holder = callback.holder;
        // Looks up the current cast session from the adapter's context; null means there is no
        // session.
        Session session = com.facebook.appevents.f_2.d(holder.adapter.context);
        LatestEpisodes episode = this.episodes;
        ArrayList sources = this.sources;
        // A connected session takes priority over the chooser setting.
        if (session != null && session.isConnected()) {
            // The which index picks the link directly, so the source list must be in the same
            // order as the items shown.
            EpisodeAdapter.EpisodeViewHolder.castEpisode(holder, episode, ((StreamQuality) sources.get(which)).link);
        } else {
            EpisodeAdapter adapter = holder.adapter;
            // Chooser setting 1 shows the dialog; any other value plays immediately.
            if (adapter.settings.getSettings().getPlayerChooserEnabled() == 1) {
                Dialog dialog2 = new Dialog(adapter.context);
                WindowManager.LayoutParams attrs = androidx.fragment.app.g0_2.c(fv_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false), 0);
                androidx.fragment.app.h0_2.d(dialog2, attrs);
                // The dialog is full size and anchored at the bottom.
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                // Rows are wired by id: vlc to EpisodeSourceListener, mxPlayer to
                // EpisodeOptionClick, webCast to DialogPlayerClickListener and easyplexPlayer to
                // MxPlayerClickListener. Each gets the index so it picks the same source.
                linearLayout.setOnClickListener(new EpisodeSourceListener(callback, sources, which, episode, dialog2, 0));
                linearLayout2.setOnClickListener(new EpisodeOptionClick(callback, sources, which, episode, dialog2, 0));
                linearLayout4.setOnClickListener(new DialogPlayerClickListener(callback, sources, which, episode, dialog2, 1));
                linearLayout3.setOnClickListener(new MxPlayerClickListener(callback, episode, sources, which, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(attrs);
                // The close button dismisses the dialog through DialogCloseListener.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(attrs);
            } else {
                // With no cast session and no chooser, the chosen link goes straight to
                // playEpisode.
                EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, episode, ((StreamQuality) sources.get(which)).link);
            }
        }
    }
}
