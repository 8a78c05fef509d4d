/*
 * RxJava Action that reports a History entry to the history service for the current user. Two
 * stored "main_account" flags decide the call. The fragment's preferences choose whether the id
 * sent is the user info id or the active profile id. The repository's preferences choose between
 * updateMainAccountHistory and updateProfileHistory.
 */
package app.playback2;

import io.reactivex.functions.Action;
import app.remote.HistoryService;
import repository.ApiRepository;
import com.norvofen.data.local.entity.History;

public final class HistoryMarkRunnable implements Action {
    public HistoryMarkRunnable(DetailsFragment.DetailsHolder detailsHolder, History history) {
        this.detailsHolder = detailsHolder;
        this.history = history;
    }

    @Override
    public final void run() throws Exception {
        DetailsFragment.DetailsHolder detailsHolder = this.detailsHolder;
        // Read from the fragment's preferences; a missing key counts as false, so the profile id
        // is used.
        boolean mainAccount = detailsHolder.fragment.preferences.getBoolean("main_account", false);
        DetailsFragment fragment = detailsHolder.fragment;
        History history = this.history;
        if (mainAccount) {
            ApiRepository apiRepository = fragment.apiRepository;
            String id = history.getId();
            int userId = fragment.userManager.getUserInfo().getId();
            // A second read of the same key, from the repository's preferences, picks the service
            // method independently of the branch taken above.
            boolean repositoryMainAccount = apiRepository.preferences.getBoolean("main_account", false);
            HistoryService historyService = apiRepository.historyService;
            if (repositoryMainAccount) {
                historyService.updateMainAccountHistory(userId, id);
            } else {
                historyService.updateProfileHistory(userId, id);
            }
        } else {
            ApiRepository apiRepository = fragment.apiRepository;
            String id = history.getId();
            int profileId = fragment.userManager.getProfile().getId();
            boolean repositoryMainAccount = apiRepository.preferences.getBoolean("main_account", false);
            HistoryService historyService = apiRepository.historyService;
            if (repositoryMainAccount) {
                historyService.updateMainAccountHistory(profileId, id);
            } else {
                historyService.updateProfileHistory(profileId, id);
            }
        }
    }

    public final DetailsFragment.DetailsHolder detailsHolder;

    public final History history;
}
