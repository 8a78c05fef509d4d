/*
 * One click listener serves two dialog buttons: kind chooses the behaviour, and first and second
 * hold objects whose types depend on that kind. With kind 0, first is a series view holder and
 * second is a Context; the configured ad network is compared and the dialog is dismissed. Any
 * other kind treats first as a stream task handler and second as the Media, starts playback of
 * that media's first video link, and hides the dialog.
 */
package app.player.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.player.PlayerLauncher;
import app.playback2.DetailsFragment.DetailsHolder.StreamTaskHandler;
import app.media.MediaStream;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Object first, second;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener(Object first, Object second, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0: {
                String ads_client = ((SerieDetailsPresenter.SerieViewHolder) first).presenter.appSettings.getSettings().getAdNetwork();
                Context context = (Context) second;

                // The ad network is only compared here; no branch acts on it before the dialog closes
                if (context.getString(R.string.applovin).equals(ads_client)) {

                } else if ("Vungle".equals(ads_client)) {

                } else if ("Ironsource".equals(ads_client)) {

                } else if ("UnityAds".equals(ads_client)) {

                } else if ("Admob".equals(ads_client)) {

                } else if ("Facebook".equals(ads_client)) {

                } else if ("Appodeal".equals(ads_client)) {

                } else if (context.getString(R.string.wortise).equals(ads_client)) {

                }

                dialog.dismiss();

                break;
            }

            default: {
                Context context = ((StreamTaskHandler) first).holder.fragment.context;
                Media media = (Media) second;
                // Reads index 0, so the Media needs at least one video; on an empty list get(0)
                // throws IndexOutOfBoundsException.
                PlayerLauncher.playMedia(context, ((MediaStream) media.getVideos().get(0)).getLink(), media);
                // hide() only hides the window and keeps the dialog, unlike the dismiss() in the
                // other branch.
                dialog.hide();
                break;
            }
        }
    }


}
