/*
 * Handles a click by switching on the kind code given at construction and casting the stored host
 * and payload to the types that kind expects. Kind 0 starts a download of an episode link. Kind 1
 * opens settings and dismisses a dialog. Kind 2 opens a rating dialog for a media item, or shows a
 * toast when no user is logged in. Kind 3 handles an app update by downloading an APK or opening a
 * link, and kind 4 dismisses a snackbar and sends the user to login. Any other kind opens series
 * details. Each kind must be paired with matching host and payload types, because a mismatch only
 * fails, with a ClassCastException, when the view is clicked.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.google.android.exoplayer2.d1_2;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.listeners2.CastQualityCallback;
import app.downloader.DownloadRequest;
import app.downloader.DownloadRequestBuilder;
import app.downloader.Downloader;
import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.playback3.MediaListAdapter;
import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.DismissOnClickListener;
import app.ui.listeners2.ProgressBubbleListener;
import app.ui.listeners2.RatingSeekListener;
import app.ui.listeners2.ReviewSubmitListener;
import app.ui.listeners2.SecondaryBubbleListener;
import app.ui.listeners2.SeekBarsValueListener;
import app.update.ApkDownloadListener;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: values 0 to 4 have their own branches, and every other value
     * falls through to the default branch.
     */
    public final int kind;

    /**
     * Host whose concrete type depends on kind: a download view holder for 0, an activity for 1 to
     * 4, and a media list adapter for any other value.
     */
    public final Object target;
    /**
     * Per-kind data: an Episode for 0, a Dialog for 1, a Media for 2 and the default branch, a
     * CastQualityCallback for 3 and a Snackbar for 4.
     */
    public final Object payload;

    public ActionClickListener(final int                 kindValue,
                               final Object targetObj,
                               final Object payloadObj) {
        this.kind = kindValue;
        this.target = targetObj;
        this.payload = payloadObj;
    }

    @Override
    public final void onClick(final View targetVal) {
        // Unpack once
        final Object data = payload;
        final Object host = target;

        // Branch by kind
        switch (kind) {
            case 0: {
                // The adapter behind the holder supplies context, media and preferences; only the
                // link comes from the payload episode.
                final var dVh         = (DownloadAdapter.DownloadViewHolder) host;
                final var currentItem = (Episode) data;
                ViewUtils.startDownload(dVh.adapter.context, currentItem.getLink(),
                    dVh.adapter.media, dVh.adapter.userPrefs, null, false);
                break;
            }

            case 1: {
                // Settings is launched first, and then the payload, which must be a Dialog, is
                // dismissed.
                final Context parent = (EpisodeDetailsActivity) host;
                parent.startActivity(new Intent(parent, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            }

            case 2: {
                final var ctx = (SerieDetailsActivity) host;
                // A null user id is treated as not logged in, so no dialog is built and only the
                // toast is shown.
                if (ctx.authManager.getUserInfo().getId() == null) {
                    Toast.makeText(ctx, ctx.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    final Dialog dialog = new Dialog(ctx);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    final WindowManager.LayoutParams params = g0_2.c(dialog.getWindow(), 0);
                    h0_2.d(dialog, params);
                    // Bottom gravity with match-parent width and height makes the review dialog
                    // fill the screen from the bottom edge; these params take effect only once
                    // they are set on the window after show.
                    params.gravity = Gravity.BOTTOM;
                    params.width   = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height  = ViewGroup.LayoutParams.MATCH_PARENT;
                    final TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    final TextView ratingView = (TextView) dialog.findViewById(R.id.userRating);
                    final BubbleSeekBar storyBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    final BubbleSeekBar charactersBar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    final BubbleSeekBar motionDesignBar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    final BubbleSeekBar musicBar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    final Media media = (Media) data;
                    titleView.setText(media.getName());
                    // Each of the four bars gets its own listener class, but every listener
                    // receives the rating text view and all four bars, not just the bar it is
                    // attached to.
                    storyBar.setOnProgressChangedListener(
                        new RatingSeekListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                    charactersBar.setOnProgressChangedListener(
                        new SecondaryBubbleListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                    motionDesignBar.setOnProgressChangedListener(
                        new ProgressBubbleListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                    musicBar.setOnProgressChangedListener(
                        new SeekBarsValueListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                    final Button reportButton = (Button) dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                    // The submit listener gets the activity, the media item, all four bars and the
                    // dialog, so it can read the final bar values and close the dialog.
                    reportButton.setOnClickListener(new ReviewSubmitListener(ctx, media, storyBar, charactersBar,
                        motionDesignBar, musicBar, dialog));
                    dialog.show();
                    // The params are applied after show so they act on the displayed window.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissOnClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                break;
            }

            case 3: {
                final SplashActivity splashActivity = (SplashActivity) host;
                // An auto-update value of 1 downloads the APK inside the app. Otherwise the update
                // URL is opened with a VIEW intent, or the fallback string resource is opened when
                // that URL is null or empty.
                if (splashActivity.dataManager.getSettings().getAutoUpdate() == 1) {
                    // Joins the update title and the latest version with all whitespace removed,
                    // then adds .apk; for example, title "App" and version "2 .1" give
                    // "App2.1.apk".
                    final String fileName = splashActivity.dataManager.getSettings().getUpdateTitle()
                        + splashActivity.dataManager.getSettings().getLatestVersion().replaceAll("\\s+", "")
                        + ".apk";
                    final DownloadRequestBuilder builder = Downloader.with(splashActivity);
                    // The target folder is the "cache" preference, and the public Downloads
                    // directory path is used when that key is absent.
                    builder.setFile(new File(splashActivity.preferences.getString("cache",
                        String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))),
                        fileName));
                    final DownloadRequest request = builder.request;
                    // Options are set directly on the builder's request object: retry is on, the
                    // notification is hidden, and the URL is assigned before start is called.
                    request.retryEnabled = true;
                    request.notificationVisible = false;
                    request.handler = new d1_2();
                    final String updateUrl = splashActivity.dataManager.getSettings().getUpdateUrl();
                    builder.request.url = updateUrl;
                    // The payload must be a CastQualityCallback; it goes to the download listener
                    // together with the activity.
                    builder.start(new ApkDownloadListener(splashActivity, (CastQualityCallback) data));
                } else if (splashActivity.dataManager.getSettings().getUpdateUrl() != null
                        && !splashActivity.dataManager.getSettings().getUpdateUrl().isEmpty()) {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(splashActivity.dataManager.getSettings().getUpdateUrl())));
                } else {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(splashActivity.getString(R.string.yobex))));
                }
                break;
            }

            case 4: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) host;
                ((Snackbar) data).dismiss();
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, LoginActivity.class));
                animeDetailsActivity.finish();
                break;
            }

            default: {
                // Reached for every kind outside 0 to 4: the host must be a MediaListAdapter, and
                // the Media payload travels under the "movie" extra.
                final var transactionAdapter = (MediaListAdapter) host;
                final Context context = transactionAdapter.context;
                final Intent intent = new Intent(context, SerieDetailsActivity.class);
                intent.putExtra("movie", (Media) data);
                context.startActivity(intent);
                break;
            }
        }
    }
}
