/*
 * Reacts to a series' watch history. It hides the resume bar when nothing has been watched;
 * otherwise it fills the bar immediately and then looks up the episode's resume record. The lookup
 * takes one of three paths: the local DAO for the main account, the local DAO scoped to the
 * current profile, or a server fetch on the IO scheduler. A separate observer handles each path's
 * result.
 */
package app.details;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners2.HistoryResumeObserver;
import app.ui.listeners2.ResumeObserver;
import app.ui.listeners2.SerieResumeObserver;

/**
 * Merged history observer, picked by kind. Kind 1: the series' last watched episode fills the
 * resume bar of the series details screen; its resume point comes from the device (the main
 * account's or the profile's) or from the server, as the settings say.
 */
public final class HistoryObserver implements Observer<History> {

    public final int kind;
    public final Object target;
    public final Media media;

    public HistoryObserver(int kind, Object target, Media media) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onChanged(History history) {
        // Any kind other than 1 ignores the update.
        if (kind != 1) {
            return;
        }
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        // When there is no history or no episode id, the bar is hidden and no lookup starts.
        if (history == null || history.episodeId == null) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
            return;
        }
        // The bar is filled right away with no resume record (null), before any of the lookups
        // below is started.
        activity.onResumeLoaded(history, null);
        if (activity.settingsManager.getSettings().getResumeOffline() == 1) {
            // parseInt throws NumberFormatException if episodeId is not a decimal integer. The
            // server path below sends the string unchanged.
            int episodeId = Integer.parseInt(history.episodeId);
            // main_account defaults to false, so when the key is missing the lookup scoped to the
            // profile is used.
            if (activity.preferences.getBoolean("main_account", false)) {
                activity.mediaRepository.resumeDao.getResumeByMedia(episodeId)
                        .observe(activity, new HistoryResumeObserver(activity, history));
            } else {
                activity.mediaRepository.resumeDao.getResumeByMediaAndProfile(episodeId,
                        activity.authManager.getProfile().getId()).observe(activity, new ResumeObserver(0, activity, history));
            }
        } else {
            // The work runs on the IO scheduler and its result is delivered on the main thread,
            // which is required because SerieResumeObserver can then update views.
            activity.mediaRepository.fetchResume(history.episodeId, activity.settingsManager.getSettings().getApiKey())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SerieResumeObserver(activity, history));
        }
    }
}
