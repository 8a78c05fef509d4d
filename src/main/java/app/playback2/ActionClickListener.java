/*
 * Sends the first resolved source URL and a first episode item to ViewUtils.startWebCast, then
 * hides the dialog. The action code decides how the untyped owner and data are cast. Action 0
 * expects a QualityPickerCallback owner with HomeContent data. Any other value expects a
 * CastStreamChoiceListener owner with Media data.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback3.CastStreamChoiceListener;
import app.quality.QualityPicker;
import seasons.SeasonEntry;
import app.settings.AppSettings;
import app.streams.MediaSource;

public final class ActionClickListener implements View.OnClickListener {

    public final QualityPicker.QualityCallback owner;
    /**
     * Raw list that each branch casts to ArrayList<MediaSource>, reading only element 0, so an
     * empty list throws IndexOutOfBoundsException.
     */
    public final ArrayList sources;
    public final Object data;
    public final int action;
    public final Dialog dialog;


    public ActionClickListener(QualityPicker.QualityCallback owner, ArrayList sources, Object data, Dialog dialog, int action){
        this.action = action;
        this.owner = owner;
        this.sources = sources;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Only 0 has its own branch, so 0 with a CastStreamChoiceListener owner, or another value
        // with a QualityPickerCallback owner, fails with ClassCastException.
        switch (action){
            case 0:
                {
                    DetailsFragment.DetailsHolder.StreamHolder asd =  ((QualityPickerCallback)owner).owner;
                    Context context = asd.holder.fragment.context;
                    String url = ((ArrayList<MediaSource>)sources).get(0).url;
                    MediaItem2 item = ((HomeContent)data).getEpisodes().get(0);
                    AppSettings settings = asd.holder.fragment.settings;
                    // This branch passes the fragment settings to the four-argument startWebCast,
                    // while the default branch uses the three-argument form.
                    ViewUtils.startWebCast(context, url, item, settings);
                    // hide() makes the dialog invisible without dismissing it, so the same Dialog
                    // object stays alive.
                    dialog.hide();
                    break;
                }
            default:
                {
                    Context context = ((CastStreamChoiceListener)owner).host.handler.context;
                    String url = ((ArrayList<MediaSource>)sources).get(0).url;
                    // Takes the first episode of the first season, so a Media with no seasons or
                    // an empty first season throws IndexOutOfBoundsException.
                    MediaItem2 item = ((Media)data).getSeasons().get(0).getEpisodes().get(0);
                    AppSettings settings = ((CastStreamChoiceListener)owner).host.handler.settings;
                    ViewUtils.startWebCast(context, url, item);
                    dialog.hide();
                    break;
                                                             }
        }
    }
}
