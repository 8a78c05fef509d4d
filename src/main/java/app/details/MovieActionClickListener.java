/*
 * Click handler for a movie details screen, with two actions chosen by kind. Kind 0 runs the
 * download flow: a global setting and a per-media flag can stop it, then a settings flag picks the
 * media's videos list or its downloads list. The access type then decides between the downloads
 * dialog, a premium or subscribe prompt, or a full-screen ad dialog timed by AdCountdownTimer. Any
 * other kind opens SettingsActivity and dismisses the Dialog passed as data.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.e0_2;

import app.paging2.DialogUtils;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;

public final class MovieActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Context context;
    public final Object data;

    /**
     * data must be a Media when kind is 0 and a Dialog otherwise, and for kind 0 context must be a
     * MovieDetailsActivity. onClick casts all of these without checks.
     */
    public MovieActionClickListener(int kind, Context context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {

            case 0:

                MovieDetailsActivity activity = (MovieDetailsActivity) context;

                // Global switch: when enableDownload is 0, a message dialog is shown and the
                // handler returns before the media is read.
                if (activity.settings.getSettings().getEnableDownload() == 0) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.download_disabled));
                    return;
                }

                Media local = (Media) data;

                // Per-media switch: when this media's enableMediaDownload is 0, only a short toast
                // is shown.
                if (local.getEnableMediaDownload() == 0) {

                    Toast.makeText(activity, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();

                    return;

                }

                // downloadFromVideos equal to 1 checks the videos list, and any other value checks
                // the downloads list. The two branches are the same except for the WithAdsUnlock
                // fallback.
                if (activity.settings.getSettings().getDownloadFromVideos() == 1) {

                    // A null or empty videos list shows the no-stream message instead of any
                    // dialog.
                    if (local.getVideos() != null && !local.getVideos().isEmpty()) {

                        // The constant is on the left of each equals, so a null access type
                        // matches nothing. An unmatched value falls through all three checks and
                        // the click does nothing.
                        String theme = activity.settings.getSettings().getAccessType();

                        final Dialog dialog;

                        if ("Free".equals(theme)) {

                            activity.showDownloadsDialog(local);

                        } else if ("PremuimOnly".equals(theme)) {

                            // The premium 1 and premium 0 branches act the same way, so when
                            // e0_2.d returns 1 either value opens the downloads dialog. For
                            // example, premium 1 with a result other than 1 reaches the premium
                            // dialog.
                            if (local.getPremium() == 1 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else if (local.getPremium() == 0 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else {

                                DialogUtils.showPremiumDialog(activity);

                            }

                        } else if ("WithAdsUnlock".equals(theme)) {

                            if (local.getPremium() == 1 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else if (local.getPremium() == 0 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else {

                                // Without an unlock, enableWebview 1 opens the ad dialog. Any
                                // other value shows the subscribe dialog.
                                if (activity.settings.getSettings().getEnableWebview() == 1) {

                                    dialog = new Dialog(activity);

                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                    dialog.setContentView(R.layout.episode_webview);

                                    dialog.setCancelable(false);

                                    WindowManager.LayoutParams lp = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);

                                    androidx.fragment.app.h0_2.d(dialog, lp);

                                    // These values are written into lp here, but the window only
                                    // receives them after show().
                                    lp.gravity = Gravity.BOTTOM;

                                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

                                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                                    // The started timer is kept on the activity, replacing
                                    // whatever countDownTimer held before.
                                    activity.countDownTimer = new AdCountdownTimer(activity, dialog, local).start();

                                    dialog.show();

                                    // Applies the bottom-anchored, full-size params to the window
                                    // once it is showing.
                                    dialog.getWindow().setAttributes(lp);

                                } else {

                                    activity.showSubscribeDialog();

                                }

                            }

                        }

                    } else {

                        DialogUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download));

                    }

                } else {

                    if (local.getDownloads() != null && !local.getDownloads().isEmpty()) {

                        String theme = activity.settings.getSettings().getAccessType();

                        if ("Free".equals(theme)) {

                            activity.showDownloadsDialog(local);

                        } else if ("PremuimOnly".equals(theme)) {

                            if (local.getPremium() == 1 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else if (local.getPremium() == 0 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else {

                                DialogUtils.showPremiumDialog(activity);

                            }

                        } else if ("WithAdsUnlock".equals(theme)) {

                            if (local.getPremium() == 1 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else if (local.getPremium() == 0 && e0_2.d(activity.userManager) == 1) {

                                activity.userManager.getAuthInfo();
                                activity.showDownloadsDialog(local);

                            } else {

                                // Unlike the videos branch, this fallback goes straight to the
                                // subscribe dialog with no webview check.
                                activity.showSubscribeDialog();

                            }

                        }

                    } else {

                        DialogUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download));

                    }

                }

                break;

            default:

                // The settings screen is started before the dialog passed in as data is dismissed.
                context.startActivity(new Intent(context, SettingsActivity.class));

                ((Dialog) data).dismiss();
                break;

        }

    }

}
