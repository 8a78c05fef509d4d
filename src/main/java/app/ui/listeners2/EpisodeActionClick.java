/*
 * Click handler with three behaviors chosen by mode. Mode 0 gates an episode download on the app
 * settings: download mode, the media's download status, and the access type. A Free access type
 * downloads at once. PremuimOnly and WithAdsUnlock also check the controller's access level and
 * the e0_2.d result on the ads session. Mode 1 opens a custom ad's action URI from the series
 * details activity. Any other mode shows a comment's popup menu and toggles the comment options
 * layout. The delete entry and the layout show only when the comment's user id matches the auth
 * manager's user info or profile id.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.commentlist.CommentMenuListener;
import app.comments.CommentsAdapter;
import app.model.comments.Comment;
import catalog.MediaItem2;
import app.paging2.DialogUtils;
import managers.AdsSession;
import com.norvofen.R;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class EpisodeActionClick implements View.OnClickListener {

    /**
     * The holder type depends on mode: CommentClickHandler for 0, SerieDetailsActivity for 1, and
     * CommentViewHolder otherwise.
     */
    public final Object holder;
    /**
     * Matches the mode: a MediaItem2 for 0, a CustomAds for 1, and a Comment otherwise.
     */
    public final Object data;
    public final int mode;

    public EpisodeActionClick(int i, Object holder, Object data) {
        this.mode = i;
        this.holder = holder;
        this.data = data;
    }

    /**
     * This constructor always sets mode 0, and its int argument is not stored.
     */
    public EpisodeActionClick(CommentController.CommentClickHandler commentClickHandler, MediaItem2 mediaItem, int i) {
        this.mode = 0;
        this.holder = commentClickHandler;
        this.data = mediaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        switch (this.mode) {
            case 0: {
                CommentController.CommentClickHandler commentClickHandler = (CommentController.CommentClickHandler) this.holder;
                CommentController commentController = commentClickHandler.controller;
                int i = commentController.settings.getSettings().getDownloadMode();
                final Context context = commentController.context;
                // A download mode of 0 blocks every download with a message, before the media
                // itself is checked.
                if (i == 0) {
                    DialogUtils.showMessage(context, context.getString(R.string.download_disabled));
                    return;
                }
                MediaItem2 mediaItem = (MediaItem2) this.data;
                // A download status of 0 stops with the not-available toast; any other value
                // continues to the access checks.
                if (mediaItem.getDownloadStatus() == 0) {
                    Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                }

                String type = commentController.settings.getSettings().getAccessType();
                // Free access starts the download with no access-level or ads-session check.
                if ("Free".equals(type)) {
                    CommentController.startDownload(commentController, mediaItem);
                    return;
                }

                // The access type is compared with the literal "PremuimOnly" exactly as spelled,
                // so the settings value must match that text.
                boolean equals = "PremuimOnly".equals(type);
                AdsSession cModel = commentController.adsSession;
                if (equals) {
                    // Access level 1 and access level 0 take the same action here: if e0_2.d on
                    // the ads session returns 1, the download starts. Any other access level, or
                    // any other result, shows the premium dialog.
                    if (commentController.accessLevel == 1 && androidx.fragment.app.e0_2.d(cModel) == 1) {
                        commentController.adsSession.getAuthInfo();
                        CommentController.startDownload(commentController, mediaItem);
                        return;
                    }
                    if (commentController.accessLevel == 0 && androidx.fragment.app.e0_2.d(cModel) == 1) {
                        commentController.adsSession.getAuthInfo();
                        CommentController.startDownload(commentController, mediaItem);
                        return;
                    }
                    DialogUtils.showPremiumDialog(context);
                    return;
                }

                // Runs the same checks as the PremuimOnly branch, but a failed check asks the
                // handler to show the unlock-with-ads option instead of the premium dialog.
                if ("WithAdsUnlock".equals(type)) {
                    if (commentController.accessLevel == 1 && androidx.fragment.app.e0_2.d(cModel) == 1) {
                        commentController.adsSession.getAuthInfo();
                        CommentController.startDownload(commentController, mediaItem);
                        return;
                    } else if (commentController.accessLevel == 0 && androidx.fragment.app.e0_2.d(cModel) == 1) {
                        commentController.adsSession.getAuthInfo();
                        CommentController.startDownload(commentController, mediaItem);
                        return;
                    } else {
                        commentClickHandler.showUnlockAds();
                        return;
                    }
                }
                // An access type matching none of the three strings does nothing.
                return;
            }

            case 1: {
                CustomAds ads = (CustomAds) this.data;
                // Only SerieDetailsActivity.REQUEST_CODE is read into i here; the action URI comes
                // from the CustomAds data.
                int i = SerieDetailsActivity.REQUEST_CODE;
                SerieDetailsActivity activity = (SerieDetailsActivity) this.holder;
                activity.getClass();
                try {
                    // If the activity cannot start, for example when no app handles the URI, the
                    // exception is caught and only logged.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ads.getAction())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                CommentsAdapter.CommentViewHolder viewHolder = (CommentsAdapter.CommentViewHolder) this.holder;
                CommentsAdapter adapter = viewHolder.adapter;
                adapter.getClass();
                Comment comment = (Comment) this.data;

                // A null comment produces no menu and no visibility change.
                if (comment != null) {
                    androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                    popup.inflate(R.menu.comment_item_popup);
                    // Calls equals on the user-info id and then on the profile id, so whichever id
                    // is compared must be non-null.
                    popup.getMenu().findItem(R.id.delete_menu).setVisible(adapter.authManager.getUserInfo().getId().equals(comment.getUserId()) || adapter.authManager.getProfile().getId().equals(comment.getUserId()));
                    View layout = viewHolder.binding.commentOptions;
                    if (adapter.authManager.getUserInfo().getId().equals(comment.getUserId()) || adapter.authManager.getProfile().getId().equals(comment.getUserId())) {
                        z = true;
                    }
                    // The same ownership test as the delete item decides this.
                    layout.setVisibility(z ? View.VISIBLE : View.GONE);
                    // The menu listener receives both the adapter and the comment that was
                    // clicked.
                    popup.setOnMenuItemClickListener(new CommentMenuListener(adapter, comment));
                    popup.show();
                    return;
                }
                return;
            }

        }
    }
}
