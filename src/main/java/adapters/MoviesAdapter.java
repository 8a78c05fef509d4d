/*
 * Paged poster grid that inherits all binding, diffing and tap handling from PagedPosterAdapter;
 * it only stores the screen's activity, repository, settings, sessions and data source.
 */
package adapters;

import android.app.Activity;

import app.settings.AppSettings;
import managers.AdsSession;
import repository.ApiRepository;
import util.DataSource;

/**
 * The paged title grid of the home screen's grid pop-ups.
 */
public class MoviesAdapter extends PagedPosterAdapter {

    public final Activity activity;
    public final ApiRepository repository;
    public final AppSettings settingsManager;
    public final AdsSession authManager;
    public final AdsSession session;
    public final AppSettings settingsStore;
    public final DataSource dataSource;

    /**
     * Two AdsSession and two AppSettings parameters share a type, so only the argument order tells
     * authManager from session and settingsManager from settingsStore.
     */
    public MoviesAdapter(Activity activity, ApiRepository repository, AppSettings settingsManager,
                         AdsSession authManager, AdsSession session, AppSettings settingsStore,
                         DataSource dataSource) {
        this.activity = activity;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.session = session;
        this.settingsStore = settingsStore;
        this.dataSource = dataSource;
    }
}
