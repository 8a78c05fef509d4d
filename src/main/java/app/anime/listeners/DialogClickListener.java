/*
 * A click handler for two dialogs, chosen by mode. Mode 0 submits a report containing the text
 * typed into an EditText. Any other mode plays the first source of a latest-episode entry and
 * hides the dialog. The three Object fields are cast differently in each mode, so the caller must
 * pass the matching types.
 */
package app.anime.listeners;

import app.player.PlayerLauncher;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.playback3.EpisodesAdapter;
import app.playback3.StreamChoiceListener2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.settings.AppSettings;
import app.sources.MediaSource2;

public final class DialogClickListener implements View.OnClickListener {


    /**
     * Mode 0 reads doc as a CommentsController, each as an EditText and payload as a String media
     * id. Any other value reads doc as StreamChoiceListener2, each as a list of MediaSource2 and
     * payload as LatestEpisodes.
     */
    public final int mode;

    public final Object doc;
    public final Object each;
    public final Object payload;
    public final Dialog dialog;


    public DialogClickListener(Object doc, Object each, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.doc = doc;
        this.each = each;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {

        switch (mode) {

            case 0:

                EpisodeListAdapter.CommentsController viewHolder = (EpisodeListAdapter.CommentsController) doc;
                EditText editText = (EditText) each;

                String mediaId = (String) payload;

                Dialog mDialog = this.dialog;

                editText.getText();

                // The stored access token, the media id and the typed text go to sendReport. The
                // request runs on the computation scheduler, and ReportSentObserver receives the
                // result on the main thread along with the holder and the dialog.
                if (editText.getText() != null) {
                    viewHolder.adapter.repository.apiService.sendReport(viewHolder.adapter.tokenManager.getAuthInfo().getAccessToken(), mediaId, editText.getText().toString()).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSentObserver(viewHolder, mDialog));
                }
                break;

            default:

                // The episode holder is reached through the StreamChoiceListener2's presenter
                // field.
                final EpisodesAdapter.EpisodeViewHolder holder = ((StreamChoiceListener2) doc).presenter;

                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                final ArrayList<MediaSource2> videoSources = (ArrayList<MediaSource2>) this.each;

                final Dialog mDialog2 = this.dialog;

                Context context = holder.adapter.context;
                // Only the first source is played; an empty list throws IndexOutOfBoundsException.
                final String str = videoSources.get(0).url;
                AppSettings settings = holder.adapter.settings;
                PlayerLauncher.playLatestEpisode(context, str, latestEpisodes);
                // hide() keeps the dialog instance so it can be shown again, unlike dismiss().
                mDialog2.hide();

                break;
        }
    }
}
