/*
 * Receives the result of a QualityPicker run for a Media and decides how to play it. With chooser
 * set, it lists each source's label in an AlertDialog and hands the pick to
 * CastQualityClickListener. Without chooser, it casts the first source when a connected
 * CastSession exists. Otherwise it shows a bottom sheet of player rows (player chooser mode 1) or
 * starts playback directly through DetailsHolder.startPlayback. The handler's holder supplies the
 * context, settings and history used on every path.
 */
package app.playback2;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityPicker;
import app.streams.MediaSource;
import app.ui.listeners2.OptionClickListener;

public final class QualitySelectionCallback implements QualityPicker.QualityCallback {

    /**
     * Handler through which the fragment, its context and settings, and the history entry are
     * reached.
     */
    public final DetailsFragment.DetailsHolder.StreamTaskHandler owner;
    /**
     * May be null; a null or disconnected session leads to local playback instead of casting.
     */
    public final CastSession castSession;
    public final Media media;

    public QualitySelectionCallback(DetailsFragment.DetailsHolder.StreamTaskHandler owner,  CastSession castSession, Media media) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> sources, boolean chooser) {

      // chooser decides between asking the user for a quality and using the first source at once.
      if(chooser){
        // A null list in chooser mode shows a "NULL" toast instead of a dialog.
        if(sources != null) {
             // Labels are copied in list order, so a dialog item's position equals that source's
             // index in the list given to CastQualityClickListener. For example, three sources
             // give items 0 to 2.
             CharSequence[] qualities = new CharSequence[sources.size()];
             for(int i = 0; i < sources.size(); i++){
                qualities[i] = sources.get(i).label;
             }
                       AlertDialog.Builder qualityChooser = new AlertDialog.Builder(owner.holder.fragment.context, R.style.MyAlertDialogTheme);
                       qualityChooser.setTitle(owner.holder.fragment.context.getString(R.string.select_qualities));
                       // A cancelable dialog can be closed with back or an outside tap, and then
                       // nothing is played.
                       qualityChooser.setCancelable(true);
                       qualityChooser.setItems(qualities, new CastQualityClickListener(QualitySelectionCallback.this,
                       castSession, sources, media, owner.history));
                       qualityChooser.show();
                   } else {
                       Toast.makeText(owner.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
                   }
        } else {
            // A connected session takes precedence over every player option, and only the first
            // source is sent.
            if (castSession != null && castSession.isConnected()) {
                 DetailsFragment.DetailsHolder.castMedia(owner.holder, castSession,sources.get(0).url,media);
             } else {
                                  // Mode 1 shows the player sheet; any other value starts playback
                                  // at once with sources.get(0).url.
                                  if (owner.holder.fragment.settings.getSettings().getPlayerChooserMode() == 1){
                                                 Dialog dialogMethods = new Dialog(owner.holder.fragment.context);
                                                 WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialogMethods, 1,
                                                         R.layout.dialog_bottom_stream, false), 0);
                                                 androidx.fragment.app.h0_2.d(dialogMethods, layoutParams);
                                                 layoutParams.gravity = Gravity.BOTTOM;
                                                 layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                 layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                                 LinearLayout vlcPlayer, mxPlayer, easyPlexPlayer, webCast;
                                                 vlcPlayer = dialogMethods.findViewById(R.id.vlc);
                                                 mxPlayer = dialogMethods.findViewById(R.id.mxPlayer);
                                                 easyPlexPlayer = dialogMethods.findViewById(R.id.easyplexPlayer);
                                                 webCast = dialogMethods.findViewById(R.id.webCast);
                                                 // Each row listener receives this callback, the full
                                                 // source list, the media and the sheet dialog. The
                                                 // EasyplexQualityListener row also gets the
                                                 // handler's history.
                                                 vlcPlayer.setOnClickListener(new VlcQualityListener(QualitySelectionCallback.this, sources, media, dialogMethods));
                                                 mxPlayer.setOnClickListener(new MxPlayerQualityListener(QualitySelectionCallback.this, sources, media, dialogMethods, 0));
                                                 webCast.setOnClickListener(new OptionClickListener(QualitySelectionCallback.this, sources, media, dialogMethods, 1));
                                                 easyPlexPlayer.setOnClickListener(new EasyplexQualityListener(QualitySelectionCallback.this,media,  owner.history, sources, dialogMethods, 0));
                                                 dialogMethods.show();
                                                 // Window attributes are applied after show(), so the
                                                 // bottom gravity and the full width and height reach
                                                 // the visible window.
                                                 dialogMethods.getWindow().setAttributes(layoutParams);
                                                 View close = dialogMethods.findViewById(R.id.bt_close); // Get a reference to the close button
                                                 close.setOnClickListener(new CloseStreamDialogListener(dialogMethods, 0));
                                                 dialogMethods.show();
                                                 dialogMethods.getWindow().setAttributes(layoutParams);} else{
                                                     // The index argument is fixed at 0 here, whereas
                                                     // SourceChoiceDialogListener passes the picked
                                                     // position.
                                                     DetailsFragment.DetailsHolder.startPlayback(owner.holder, media, 0, owner.history, sources.get(0).url
                                                     );
                                        }
                }
             }
         }

    @Override
    public void onError() {
        // A failed resolution is reported only as a short "Error" toast, and no playback is
        // attempted.
        Toast.makeText(owner.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }


}
