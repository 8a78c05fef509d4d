/*
 * Popup-menu handler for an episode row, with three branches chosen by item id. play_menu builds a
 * mini play dialog with resume progress. report_menu builds a report dialog. episode_comments
 * opens a comments dialog when an access token exists and shows a toast otherwise. Each branch
 * reads its context, settings, repository and session through the CommentController reached from
 * menuHandler. Each dialog's layout params are applied with setAttributes only after show.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentsAdapter;
import app.details.CloseDialogListener;
import app.details.DismissDialogListener2;
import app.listeners.PasswordAndBackClickListener;
import catalog.MediaItem2;
import app.paging2.GlideRequests;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import com.applovin.impl.fv_2;
import com.applovin.impl.py_2;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import app.ui.listeners2.DialogCloseClickListener;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class EpisodeMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final CommentController.CommentClickHandler menuHandler;
    public final MediaItem2 media;
    public final int mediaIndex;

    public EpisodeMenuItemListener(CommentController.CommentClickHandler menuHandler, MediaItem2 media, int mediaIndex) {
        this.menuHandler = menuHandler;
        this.media = media;
        this.mediaIndex = mediaIndex;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final CommentController.CommentClickHandler h = menuHandler;
        // This throws NullPointerException right away if menuHandler is null, before any dialog is
        // built.
        h.getClass();

        int itemId = menuItem.getItemId();
        if (itemId == R.id.play_menu) {
            final CommentController v = h.controller;
            final Dialog dialog = new Dialog(v.context);
            // The params are edited below but reach the window only after dialog.show().
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_mini_play, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            // These edits reach the window only through setAttributes after show.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            TextView txt_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overview = dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView mRating = dialog.findViewById(R.id.view_movie_rating);
            ImageView thumb = dialog.findViewById(R.id.next_cover_media);
            /* helps to show the progress movie progress on each movie */
            ProgressBar play_progress = dialog.findViewById(R.id.resume_progress_bar);
            TextView epTitleTextview = dialog.findViewById(R.id.epResumeTitle);
            TextView nxtSeason = dialog.findViewById(R.id.mseason);
            TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
            LinearLayout resume_bg = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resume_linear = dialog.findViewById(R.id.resumeLinear);
            Button play = dialog.findViewById(R.id.PlayButtonIcon);

            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new PasswordAndBackClickListener(h, 3));
            play.setOnClickListener(new StreamAvailabilityListener(mediaIndex, dialog, media, h));
            // When the resume-hidden setting is 1, the badge and thumb on the list row
            // (h.binding), not in the dialog, are hidden, and no resume data is observed. The
            // dialog's progress views are then left as inflated.
            if (v.settings.getSettings().getResumeHidden() == 1) {
                h.binding.imageBadge.setVisibility(View.GONE);
                h.binding.imageThumb.setVisibility(View.GONE);
            } else {
                // A main account looks up resume data by media id alone. Other accounts look it up
                // by media id and active profile id.
                if (v.preferences.getBoolean("main_account", false)) {
                    int id = media.getId();
                    v.repository.resumeDao.getResumeByMedia(id)
                            .observe((SerieDetailsActivity) v.context, new ResumeProgressObserver(h, media, play_progress,
                                    resume_bg, timeRemaning, resume_linear));
                } else {
                    Integer fetchActiveProfileId;
                    // Both profile modes take the id from adsSession's current profile.
                    if (v.settings.getSettings().getProfileMode() == 1) {
                        fetchActiveProfileId = v.adsSession.getProfile().getId();
                    } else {
                        fetchActiveProfileId = v.adsSession.getProfile().getId();
                    }

                    int id1 = media.getId();
                    v.repository.resumeDao.getResumeByMediaAndProfile(id1, fetchActiveProfileId)
                            .observe((SerieDetailsActivity) v.context, new MediaProgressObserver(h, media, play_progress, resume_bg,
                                    timeRemaning, resume_linear));
                }
            }

            txt_release_date.setText(media.getName());
            // The vote average string is parsed and halved for the rating bar, so "7.6" shows 3.8
            // stars. A non-numeric string throws NumberFormatException.
            ratingBar.setRating(Float.parseFloat(media.getVoteAverage()) / 2);
            mRating.setText(String.valueOf(media.getVoteAverage()));
            epTitleTextview.setText(media.getName());
            // This reads the controller's seasonNumber, not a value from media.
            nxtSeason.setText("Seasons: " + v.seasonNumber);
            txt_release_date.setText(media.getName());
            overview.setText(media.getOverview());

            ((GlideRequests) Glide.with(v.context))
                    .load(media.getStillPath())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(thumb);
            // The close button gets a DialogCloseClickListener with kind 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));

            dialog.show();
            // The window attributes are applied after show, so the bottom gravity and full-size
            // edits take effect.
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            final CommentController v = h.controller;
            final Dialog dialog = new Dialog(v.context);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_report, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);

            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText editText = dialog.findViewById(R.id.et_post);
            TextView title = dialog.findViewById(R.id.movietitle);
            ImageView img_poster = dialog.findViewById(R.id.image_movie_poster);
            // This label is both shown and passed to the submit listener. For example, serieName
            // "Show", season 2, episode 5 and name "Pilot" give "Show : S02E5 : Pilot". "S0" is
            // literal, so season 12 gives "S012".
            final String text = v.serieName + " : S0" + v.seasonNumber + "E" + media.getEpisodeNumber() + " : " + media.getName();
            title.setText(text);
            Context context;
            String cover = media.getStillPath();
            context = v.context;
            ViewUtils.loadImage(context, cover, img_poster);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
            // The submit listener receives the typed text field, the label built above and the
            // dialog.
            dialog.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitClickListener(h, editText, text, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);

            // A view keeps one click listener, so this replaces the CloseDialogListener set above.
            // The repeated show and setAttributes act on the dialog that is already showing.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            final CommentController v = h.controller;
            // A non-null access token counts as logged in. A null token goes to the toast branch.
            final String save_user_data = v.tokenManager.getAuthInfo().getAccessToken();
            if (((save_user_data != null))) {
                final Integer i_d;
                i_d = media.getId();
                // A fresh adapter is stored on the shared controller each time. The reload
                // listener and load observer below get that controller and see this adapter.
                h.controller.commentsAdapter = new CommentsAdapter();
                Dialog dialog = py_2.c(h.controller.context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
                androidx.fragment.app.h0_2.d(dialog, params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;

                TextView comment_total = dialog.findViewById(R.id.comment_total);
                FloatingActionButton add_comment_btn = dialog.findViewById(R.id.add_comment_btn);
                EditText comment_message = dialog.findViewById(R.id.comment_message);
                LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);
                RecyclerView rv = dialog.findViewById(R.id.rv_comments);
                rv.setHasFixedSize(true);
                rv.setNestedScrollingEnabled(false);
                // Orientation 1 is vertical, and false keeps the normal item order.
                rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(h.controller.context, 1, false));
                int spacing = 1;
                rv.addItemDecoration(new SpacingDecoration(spacing, ViewUtils.dpToPx(h.controller.context, 0)));
                h.controller.commentsAdapter.clickListener = new CommentsReloadListener(h.controller, i_d);

                // The settings' API key is passed as the second argument of getComments.
                java.lang.String content_lang = h.controller.settings.getSettings().getApiKey();
                // The request runs on the io scheduler and delivers on the main thread, so
                // CommentsLoadObserver may update the views it was given.
                h.controller.repository.apiService.getComments(i_d, content_lang)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentsLoadObserver(h.controller, rv, no_comment_found, comment_total, add_comment_btn, comment_message, i_d));

                // The request is asynchronous, so the dialog appears before any comments arrive.
                dialog.show();
                dialog.getWindow().setAttributes(params);

                // The close button is wired after the first show. Showing again and reapplying
                // params keep the window full size.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseCommentsListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(h.controller.context, (CharSequence) "You need to login to able to add a comment !", 0).show();
            }
        }
        // This returns true for any item id, including ids matched by no branch, so every click
        // counts as handled.
        return true;
    }
}
