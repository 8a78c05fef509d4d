/*
 * Plays the source picked at index from sources, then hides the dialog, with mode choosing the
 * route. Modes 0 and 1 hand the URL and a MediaItem2 to ViewUtils.playInVlc, each taking the
 * context from a different owner. Any other mode passes the URL and the first episode of a Media's
 * first season to ViewUtils.startWebCast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.anime.listeners.EpisodeListAdapter;
import app.anime.listeners.QualitySelectionCallback;
import catalog.MediaItem2;
import app.sources.MediaSource2;
import app.paging2.ViewUtils;
import app.playback3.CastStreamChoiceListener;
import app.playback3.CheckoutHandler;
import app.quality.QualityPicker;
import seasons.SeasonEntry;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

/**
 * The mode fixes the types of holder and extra. Mode 0 needs StreamLinksCallback and MediaItem2, mode 1
 * needs QualitySelectionCallback and MediaItem2, and any other mode needs CastStreamChoiceListener
 * and Media.
 */
public final class ServerSelectClickListener implements View.OnClickListener {

    /**
     * Cast to a different concrete callback per mode. An object of the wrong type throws
     * ClassCastException on click, not at construction.
     */
    public final QualityPicker.QualityCallback holder;
    public final ArrayList sources;
    /**
     * Must be a valid position in sources, whose items are cast to MediaSource2 to read their url.
     */
    public final int index;
    public final Object extra;
    public final Dialog dialog;

    public final int mode;

    public ServerSelectClickListener(QualityPicker.QualityCallback qualityCallback, ArrayList sources, int index, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = qualityCallback;
        this.sources = sources;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default: {
                // The router supplies both the context and the settings passed to startWebCast.
                final CheckoutHandler.DetailsRouterCallback router = ((CastStreamChoiceListener) holder).host;
                // Needs at least one season holding at least one episode, since get(0) is called
                // on both lists.
                ViewUtils.startWebCast
                        (
                                router.handler.context,
                                ((MediaSource2) sources.get(index)).url,
                                (((Media) extra).getSeasons().get(0).getEpisodes().get(0)),
                                router.handler.settings
                        );
                // hide is used instead of dismiss, here and in both other branches.
                dialog.hide();
                break;
            } case 1: {
                final EpisodeListAdapter.CommentsController controller = ((app.anime.listeners.QualitySelectionCallback) holder).owner;
                // Opens the picked source's URL in VLC for the given episode.
                ViewUtils.playInVlc
                        (controller.adapter.context, ((MediaSource2) sources.get(index)).url,
                                (MediaItem2) extra
                        );
                dialog.hide();
                break;
            } case 0: {
                final CommentController.CommentClickHandler handler = ((StreamLinksCallback) holder).callback;
                // Same playback as mode 1, but the context comes through the StreamLinksCallback's
                // handler.
                ViewUtils.playInVlc
                        (handler.controller.context, ((MediaSource2) sources.get(index)).url,
                                (MediaItem2) extra
                        );
                dialog.hide();
                break;
            }

        }
    }
}
