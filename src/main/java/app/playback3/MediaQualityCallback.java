/*
 * Receives the result of resolving a media's stream qualities and decides how playback goes on. If
 * the multiple-quality flag is set, it lists each source's label in a dialog whose taps go to a
 * CastDialogListener. Otherwise, when the settings' player mode is 1, it shows a bottom sheet of
 * player rows, and each row's listener gets this callback, the sources and the media. In any other
 * mode it plays the first source straight through the router callback. The holder supplies the
 * context and settings in every branch.
 */
package app.playback3;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.episodes.Episode;
import app.linkresolver.QualityDialog;
import app.playback2.DismissByCaseListener;
import app.playback2.ServerSelectClickListener;
import playback.EasyplexClickListener;
import app.quality.StreamQuality;

public final class MediaQualityCallback implements QualityDialog.QualityCallback {
    public final Media media;
    public final Episode item;
    public final int position;
    public final CheckoutHandler.DetailsRouterCallback holder;

    public MediaQualityCallback(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media2, Episode episode, int i) {
        this.holder = detailsRouterCallback;
        this.media = media2;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean z) {
        if (z) {
            if (arrayList != null) {
                // Item i of the dialog shows arrayList.get(i).label, so the position that setItems
                // reports for a tap matches the source's index in arrayList.
                String[] strArr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // String.valueOf turns a null label into the text "null" rather than leaving a
                    // null entry.
                    strArr[i] = String.valueOf(arrayList.get(i).label);
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.holder.handler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.handler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(strArr, new CastDialogListener(this, this.media, arrayList, this.item, this.position));
                builder.show();
                return;
            }
            // With the flag set, a null list only shows a short toast and opens nothing.
            Toast.makeText(this.holder.handler.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.holder.handler.settings.getSettings().getPlayerMode() == 1) {
            final Dialog dialog = new Dialog(this.holder.handler.context);
            final WindowManager.LayoutParams params = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            h0_2.d(dialog, params);
            // The sheet fills the window from the bottom edge.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Rows and listeners are paired crosswise: the mxPlayer row gets CastLinkClick and the
            // easyplexPlayer row gets ServerSelectClickListener. Edits must therefore follow the
            // listener class, not the view id.
            linearLayout.setOnClickListener(new CastStreamClick(this, arrayList, this.media, this.item, dialog));
            linearLayout2.setOnClickListener(new CastLinkClick(this.position, dialog, this.media, arrayList, this));
            linearLayout4.setOnClickListener(new EasyplexClickListener(this, arrayList, this.media, dialog, 2));
            linearLayout3.setOnClickListener(new ServerSelectClickListener(this.position, dialog, this.media, arrayList, this));
            // The attributes are applied after show(), once the window exists; the show and
            // setAttributes pair runs again after the close button is wired.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissByCaseListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // With the flag clear, only element 0 is used, so an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            CheckoutHandler.DetailsRouterCallback.playLink(this.holder, this.media, arrayList.get(0).url, arrayList.get(0).label, this.position);
        }
    }

    @Override
    public final void onError() {
        // Resolution failures show a generic short toast and open no player.
        Toast.makeText(this.holder.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
