/*
 * A LiveData observer whose `kind` chooses what it does with each value. With 0 it updates the
 * movie details resume section from a `Resume`, and with 1 it passes a `UserAgreementTextState` to
 * a static method of `PayPalContinueButton`. With any other value it puts an episode's video list
 * into the player's recommended adapter and attaches that adapter to the episodes list. `callback`
 * holds the matching activity or view and is cast back in each branch.
 */
package app.details;

import android.content.Context;
import android.view.KeyEvent;

import android.view.View;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.ads.ResumeHelpers;
import app.paging2.ViewUtils;
import app.player.ui2.SubtitleListAdapter2;
import app.settings.AppSettings;
import app.episodes.Episode;

import java.util.List;

public final class ResumeObserver implements Observer {
    public final int kind;
    /**
     * A `MovieDetailsActivity`, a `PayPalContinueButton` or an `EasyPlexMainPlayer`, matching
     * `kind` 0, 1 or anything else.
     */
    public final KeyEvent.Callback callback;

    public ResumeObserver(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Resume resume = (Resume) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.callback;
                if (resume != null) {
                    int i = MovieDetailsActivity.defaultValue;
                    movieDetailsActivity.getClass();
                    // Resume details are filled in only when a position exists and the saved user
                    // id and device id both match the current user and this device. Otherwise the
                    // progress bar is reset to 0 and hidden.
                    if (resume.getResumePosition() != null && movieDetailsActivity.userManager.getUserInfo().getId() != null && movieDetailsActivity.userManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(ViewUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeButton.setVisibility(View.GONE);
                        // The percentage is computed in double, so `position * 100` cannot
                        // overflow an int. For example, position 1800 of duration 7200 gives 25.0,
                        // which is truncated to 25 for the progress bar.
                        double progress = (((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                        movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.media.getTitle());
                        // The remaining time comes from `ResumeHelpers.remainingTime` and is
                        // formatted by `ViewUtils.formatTime` with `true`.
                        movieDetailsActivity.binding.timeRemaining.setText(ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) progress);
                    } else {
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.resumeButton.setVisibility(View.GONE);
                    }
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumeButton.setVisibility(View.GONE);
                }
                // Visibility is decided by a separate test that hides everything for a null
                // resume, a null position, a null user id or another user's id. This test does not
                // compare device ids.
                if (resume == null || resume.getResumePosition() == null || movieDetailsActivity.userManager.getUserInfo().getId() == null || movieDetailsActivity.userManager.getUserInfo().getId().intValue() != resume.getUserId()) {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumeContainer.setVisibility(View.GONE);
                    return;
                }
                movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                movieDetailsActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
                movieDetailsActivity.binding.resumeContainer.setVisibility(View.VISIBLE);
                return;
            case 1:
                PayPalContinueButton.c((PayPalContinueButton) this.callback, (UserAgreementTextState) obj);
                return;
            default:
                Episode episode = (Episode) obj;
                int defaultValue = EasyPlexMainPlayer.defaultValue;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.callback;
                player.getClass();
                // Default branch: the episode's videos become the list for the player's
                // recommended adapter.
                List<Episode> list = episode.getVideos();
                SubtitleListAdapter2 adapter = player.recommendedAdapter;
                EasyPlexMainPlayer mainPlayer = player;
                AppSettings appSettings = player.appSettings;
                Context applicationContext = player.getApplicationContext();
                // The items, context and settings are assigned before `notifyDataSetChanged()`, so
                // the adapter redraws with the new list. The adapter is then attached to
                // `episodesRecycler`.
                adapter.items = list;
                adapter.context = applicationContext;
                adapter.preferences = appSettings;
                adapter.notifyDataSetChanged();
                adapter.playerRef = mainPlayer;
                player.binding.episodesRecycler.setAdapter(adapter);
                return;
        }
    }
}
