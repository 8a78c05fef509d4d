/*
 * Reacts to three menu ids on an episode row, each building its own Dialog on the adapter's
 * context, filling it from the episode item and the adapter's fields, wiring listener objects to
 * its buttons and showing it bottom-aligned at full size. The holder is the way into the adapter,
 * whose repository, token manager and comments adapter the branches read or replace. Ids other
 * than the three build no dialog.
 */
package com.applovin.impl;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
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

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.analytics.EpisodeRewardEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;

import app.anime.listeners.CommentsBinder;
import app.anime.listeners.DialogClickListener;
import app.anime.listeners.DismissClickListener;
import app.anime.listeners.DismissClickListener2;
import app.anime.listeners.DownloadClickListener;
import app.anime.listeners.EpisodeListAdapter;
import app.anime.listeners.ResumeProgressObserver;
import app.anime.listeners.StreamAvailabilityClickListener;
import app.comments.CommentsAdapter;
import catalog.MediaItem2;

/**
 * The anime episode menu (EpisodePopupMenuListener): the mini player, the report form and the
 * episode's comments. Every item click counts as handled.
 */
public final class p10 implements PopupMenu.OnMenuItemClickListener {

    /**
     * Adapter position of the episode, handed on to the play and download listeners of the mini
     * player.
     */
    public final int position;
    public final EpisodeListAdapter.CommentsController holder;
    public final MediaItem2 item;

    public p10(int position, EpisodeListAdapter.CommentsController holder, MediaItem2 item) {
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeListAdapter adapter = holder.adapter;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.play_menu) {
            // fv_2.d requests window feature 1, sets the mini-player layout, makes the dialog
            // non-cancelable and returns its window, whose params are then edited.
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_mini_play, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            // These edits only reach the window through the setAttributes call made after show().
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(item.getName());
            ((TextView) dialog.findViewById(R.id.epResumeTitle)).setText(item.getName());
            ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(item.getOverview());
            ((TextView) dialog.findViewById(R.id.mseason)).setText("Seasons: " + adapter.seasonName);
            String rating = item.getVoteAverage();
            ((TextView) dialog.findViewById(R.id.view_movie_rating)).setText(String.valueOf(rating));
            // A null or empty vote average leaves the rating bar as the layout sets it; otherwise
            // the score is halved, so "8.4" gives a rating of 4.2.
            if (rating != null && !rating.isEmpty()) {
                ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(Float.parseFloat(rating) / 2);
            }
            Glide.with(adapter.context).load(item.getStillPath()).centerCrop()
                    .into((ImageView) dialog.findViewById(R.id.next_cover_media));
            ((Button) dialog.findViewById(R.id.PlayButtonIcon))
                    .setOnClickListener(new StreamAvailabilityClickListener(position, dialog, item, holder));
            dialog.findViewById(R.id.episodeDownload).setOnClickListener(new DownloadClickListener(holder, item, position));
            // The adapter's context is cast to LifecycleOwner for observing resume progress, so it
            // must be a lifecycle-owning context or the cast fails; the observer drives the
            // progress bar, remaining-time text and resume rows.
            adapter.repository.resumeDao.getResumeByMedia(item.getId()).observe((LifecycleOwner) adapter.context,
                    new ResumeProgressObserver(holder, item, (ProgressBar) dialog.findViewById(R.id.resume_progress_bar),
                            (LinearLayout) dialog.findViewById(R.id.resumePlayProgress),
                            (TextView) dialog.findViewById(R.id.timeRemaning),
                            (LinearLayout) dialog.findViewById(R.id.resumeLinear)));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            // Applying the params after show() gives the shown window bottom gravity and full
            // width and height.
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_report, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText editText = dialog.findViewById(R.id.et_post);
            // Built title example: name "Show", season "2", episode 5 and name "Pilot" give "Show
            // : S02E5 : Pilot".
            String title = adapter.name + " : S0" + adapter.seasonName + "E" + item.getEpisodeNumber() + " : " + item.getName();
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
            Glide.with(adapter.context).load(item.getStillPath()).centerCrop()
                    .into((ImageView) dialog.findViewById(R.id.image_movie_poster));
            // The report listener receives the message field, this title and the dialog, so the
            // title it gets matches the one shown.
            dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener(holder, editText, title, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            // Comments need an access token; without one a toast is shown and the click still
            // returns true with no dialog built.
            String token = adapter.tokenManager.getAuthInfo().getAccessToken();
            if (token == null) {
                Toast.makeText(adapter.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                return true;
            }
            Integer episodeId = item.getId();
            // A new CommentsAdapter replaces the adapter's previous one each time comments open,
            // and its click listener is bound to this holder and episode id.
            adapter.commentsAdapter = new CommentsAdapter();
            adapter.commentsAdapter.clickListener = new EpisodeRewardEvent(holder, episodeId);
            // py_2.c creates the dialog with the same feature, layout and cancel settings as
            // fv_2.d but returns the dialog, so the window is fetched separately below.
            Dialog dialog = py_2.c(adapter.context, 1, R.layout.dialog_comments, false);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false));
            // Comments are requested on the io scheduler and delivered on the main thread, where
            // CommentsBinder fills the list, the empty-state layout, the total and the add-comment
            // controls for this episode id.
            adapter.repository.apiService.getComments(episodeId, token)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentsBinder(holder, recyclerView, (LinearLayout) dialog.findViewById(R.id.no_comment_found),
                            (TextView) dialog.findViewById(R.id.comment_total),
                            (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn),
                            (EditText) dialog.findViewById(R.id.comment_message), episodeId));
            // The comments dialog closes through DismissClickListener kind 2, while the mini
            // player uses kind 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
        return true;
    }
}
