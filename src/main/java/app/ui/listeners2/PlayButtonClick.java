/*
 * Click listener on a series play button that chooses between starting playback, showing a bottom
 * subscribe dialog and showing the premium dialog. The choice depends on media.getPremium(), the
 * watch-ads-to-play setting, and the value e0_2.d returns for the activity's authManager.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.paging2.DialogUtils;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class PlayButtonClick implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public PlayButtonClick(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override 
    public final void onClick(View view) {
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        int premium = media.getPremium();
        History history = this.history;
        // Premium media with e0_2.d returning 1 releases the ad helper before playback starts.
        if (premium == 1 && androidx.fragment.app.e0_2.d(activity.authManager) == 1) {
            activity.adHelper.release();
            activity.startPlayback(history, media);
        } else if (activity.settingsManager.getSettings().getWatchAdsToPlay() == 1 && media.getPremium() != 1
                && androidx.fragment.app.e0_2.d(activity.authManager) == 0) {
            // This branch runs when watch-ads is on, the media is not premium and e0_2.d gives 0.
            // The method returns after showing the dialog, so none of the later checks run.
            Dialog dialog = new Dialog(activity);
            // The no-title feature has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // The dialog is not cancelable, so back presses do not close it; bt_close and the two
            // action views are its controls.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
            androidx.fragment.app.h0_2.d(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.google.android.material.snackbar.a_2(1, activity, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new OptionClickListener2(0, activity, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SheetDismissListener(dialog, 0));
            dialog.show();
            // The edited layout params, with bottom gravity and full width and height, reach the
            // window only here, after show().
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // Trace: premium 0 with watch-ads 0 plays here. Premium 0, watch-ads 1 and e0_2.d 1 plays
        // in the next branch. Premium 1 with e0_2.d 0 falls through to the premium dialog.
        if (activity.settingsManager.getSettings().getWatchAdsToPlay() == 0 && media.getPremium() == 0) {
            activity.startPlayback(history, media);
        } else if (androidx.fragment.app.e0_2.d(activity.authManager) == 1 && media.getPremium() == 0) {
            activity.startPlayback(history, media);
        } else {
            DialogUtils.showPremiumDialog(activity);
        }
    }
}
