/*
 * Handles a watch click for an episode row, with two paths chosen by mode. Mode 0 uses a
 * CommentClickHandler: it requires an access token when login mode is 1, checks the media's stream
 * status, then opens the stream through the handler. Other modes use a SerieViewHolder, which adds
 * a check for an empty video list. That path then uses the premium value from the
 * EasyPlexMainPlayer context, the unlock mode and the e0_2.d result. Depending on these it plays,
 * shows a watch-to-unlock dialog, or shows the premium dialog. A stream setting of 1 makes both
 * paths do nothing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.py_2;
import app.details.MovieActionClickListener;
import catalog.MediaItem2;
import app.paging2.DialogUtils;
import player.PlayerHost;
import app.player.ui2.DialogActionClickListener;
import app.player.ui2.DismissClickListener;
import app.player.ui2.SerieDetailsPresenter;
import managers.AdsSession;
import app.settings.AppSettings;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class WatchClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 media;
    public final int position;
    /**
     * 0 selects the CommentClickHandler path and any other value the SerieViewHolder path, so the
     * holder's type must match the mode.
     */
    public final int mode;

    public WatchClickListener(RecyclerView.ViewHolder viewHolder, MediaItem2 mediaItem, int i, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.media = mediaItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CommentController.CommentClickHandler commentClickHandler = (CommentController.CommentClickHandler) this.holder;
                CommentController commentController = commentClickHandler.controller;
                // A stream setting of 1 makes the click silently do nothing in this path.
                if (commentController.settings.getSettings().getStreamSetting() != 1) {
                    int i = commentController.settings.getSettings().getLoginMode();
                    final Context context = commentController.context;
                    // Login mode 1 with no access token stops here with a toast. Any other login
                    // mode skips the token check.
                    if (i == 1 && commentController.adsSession.getAuthInfo().getAccessToken() == null) {
                        Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        MediaItem2 mediaItem = this.media;
                        // Only stream status 1 can play. For example, status 0 shows the
                        // not-available toast.
                        if (mediaItem.getStreamStatus() != 1) {
                            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                        } else {
                            commentClickHandler.openStream(mediaItem, this.position);
                        }
                    }
                }
                return;
            }
            default: {
                final SerieDetailsPresenter.SerieViewHolder serieViewHolder = (SerieDetailsPresenter.SerieViewHolder) this.holder;
                SerieDetailsPresenter presenter = serieViewHolder.presenter;
                if (presenter.settings.getSettings().getStreamSetting() != 1) {

                    final AppSettings appSettings = presenter.settings;
                    if (presenter.settings.getSettings().getLoginMode() == 1 && presenter.adsSession.getAuthInfo().getAccessToken() == null) {
                        Toast.makeText(presenter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        final AdsSession adsSession = presenter.adsSession;
                        final MediaItem2 mediaItem = this.media;
                        if (mediaItem.getStreamStatus() != 1) {
                            Toast.makeText(presenter.context, presenter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                        } else if (mediaItem.getVideos().isEmpty()) {
                            DialogUtils.showNoEpisodes(presenter.context);
                        } else {
                            final int i = this.position;

                            final AdsSession cModel = presenter.cModel;
                            final Context context = presenter.context;
                            // The context is cast to EasyPlexMainPlayer and its host to
                            // PlayerHost, so this path needs that activity. getPremium is unboxed,
                            // so it must not return null.
                            int streamSetting = ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerHost()).getPremium().intValue();
                            // Premium 1 together with e0_2.d returning 1 plays at once.
                            if (streamSetting == 1 && androidx.fragment.app.e0_2.d(cModel) == 1) {
                                adsSession.getAuthInfo();
                                serieViewHolder.openStream(mediaItem, i, context);
                            } else if (appSettings.getSettings().getUnlockMode() == 1 && ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerHost()).getPremium().intValue() != 1 && androidx.fragment.app.e0_2.d(cModel) == 0) {

                                Dialog videoUnlockRequiredDialog = py_2.c(context, 1, R.layout.watch_to_unlock, false);


                                WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(videoUnlockRequiredDialog.getWindow(), 0);

                                androidx.fragment.app.h0_2.d(videoUnlockRequiredDialog, params);

                                // The dialog sizes to its layout.
                                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                                // The watch-ads view hands the holder, context and dialog to
                                // DialogActionClickListener. Go-pro and close get their own
                                // listeners on the same dialog.
                                videoUnlockRequiredDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener(serieViewHolder, context, videoUnlockRequiredDialog, 0));
                                videoUnlockRequiredDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MovieActionClickListener(1, context, videoUnlockRequiredDialog));
                                videoUnlockRequiredDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(videoUnlockRequiredDialog, 0));
                                videoUnlockRequiredDialog.show();
                                // The window attributes, including the wrap-content size, are
                                // applied after show.
                                videoUnlockRequiredDialog.getWindow().setAttributes(params);

                            } else if (appSettings.getSettings().getUnlockMode() == 0 && ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerHost()).getPremium().intValue() == 0) {
                                serieViewHolder.openStream(mediaItem, i, context);
                            } else if (androidx.fragment.app.e0_2.d(cModel) == 1 && ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerHost()).getPremium().intValue() == 0) {
                                serieViewHolder.openStream(mediaItem, i, context);
                            } else {
                                DialogUtils.showPremiumDialog(context);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
