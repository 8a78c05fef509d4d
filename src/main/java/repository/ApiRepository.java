package repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.paging.DataSource;

import com.norvofen.data.local.AppDatabase;
import com.norvofen.data.local.dao.AnimesDao;
import com.norvofen.data.local.dao.HistoryDao;
import com.norvofen.data.local.dao.MediaDao;
import com.norvofen.data.local.dao.NotificationDao;
import com.norvofen.data.local.dao.ResumeDao;
import com.norvofen.data.local.dao.SeriesDao;
import com.norvofen.data.local.dao.StreamDao;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.languages.Languages;
import com.norvofen.data.model.media.Resume;

import java.util.List;
import java.util.Locale;

import app.home2.HomeContent;
import app.model.comments.Comment;
import app.network.ApiService;
import app.remote.HistoryService;
import app.responses.ErrorResponse;
import app.settings.AppSettings;
import episodes.EpisodeSource;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import pagination.PagedMediaResponse;

/**
 * The app's main repository: the backend (apiService, sending the signed-in user's token), the
 * settings, the session and the local database. Reads that need the settings' api key take it
 * here, so callers pass only ids.
 */
public class ApiRepository {

    /** The backend, on behalf of the signed-in user (no token is sent while nobody is). */
    public final ApiService apiService;
    /** Subtitle search and cast lookups: outside providers in a store build, the same backend here. */
    public final ApiService openSubsService;
    public final ApiService castService;
    public final HistoryService historyService;
    public final AppSettings settingsManager;
    public final AdsSession adsSession;
    public final SharedPreferences preferences;
    public final AppDatabase database;
    public final MediaDao favoritesDao;
    public final SeriesDao seriesDao;
    public final AnimesDao animesDao;
    public final StreamDao streamDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeDao;
    public final NotificationDao notificationDao;

    /**
     * apiService: the client that sends the session's token,
     * {@code (ApiService) ApiClients.getApiWithAuth(session)}.
     */
    public ApiRepository(Context context, AdsSession session, ApiService apiService) {
        Context app = context.getApplicationContext();
        adsSession = session;
        settingsManager = new AppSettings(app);
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        this.apiService = apiService;
        openSubsService = apiService;
        castService = apiService;
        historyService = new HistoryService(apiService);
        database = AppDatabase.getInstance(app);
        favoritesDao = database.mediaDao();
        seriesDao = database.seriesDao();
        animesDao = database.animesDao();
        streamDao = database.streamDao();
        historyDao = database.historyDao();
        resumeDao = database.resumeDao();
        notificationDao = database.notificationDao();
    }

    private String key() {
        return settingsManager.getSettings().apiKey;
    }

    /** The purchase code the home screen has verified: the settings' purchase key. */
    public String getPurchaseCode() {
        return settingsManager.getSettings().purchaseKey;
    }

    /**
     * Pages of a named list (latestmovies, latestseries, popularseries, latestanimes, choosed...)
     * or, for a number, of a network's titles; "genre:<id>" and "language:<code>" page that genre's
     * movies and that language's titles. The two flags are taken as the callers pass them;
     * the backend tells lists apart by the query alone.
     */
    public DataSource.Factory<Integer, Media> createDataSourceFactory(String query, boolean homeList, boolean allTypes) {
        if (query.startsWith("genre:")) {
            String id = query.substring("genre:".length());
            return new PagedMediaSource.Factory(page -> apiService.getGenreMedia("movies", id, page));
        } else if (query.startsWith("language:")) {
            String code = query.substring("language:".length());
            return new PagedMediaSource.Factory(page -> apiService.getLanguageMedia(code, page));
        }
        return new PagedMediaSource.Factory(page -> apiService.getPaginatedMedia(query, page));
    }

    public Observable<Media> getDetails(String serieId) {
        return apiService.getSerieDetail(serieId, key());
    }

    public Observable<Media> getAnimeDetails(String animeId) {
        return apiService.getAnimeById(animeId, key());
    }

    public Observable<EpisodeSource> getEpisode(String episodeId) {
        return apiService.getEpisodeDetails(episodeId, key());
    }

    public Observable<PagedMediaResponse> getChannels() {
        return apiService.getChannels(key());
    }

    public Observable<HomeContent> getRelated(String id) {
        return apiService.getRelated(id, key());
    }

    /** The content languages, named in the device's language. */
    public Observable<List<Languages>> getLanguages() {
        return apiService.getLanguages(Locale.getDefault().getLanguage());
    }

    public Observable<Resume> fetchResume(String mediaId, String key) {
        return apiService.getResume(mediaId, key);
    }

    public Observable<Comment> addComment(String comment, String mediaId) {
        return apiService.addComment(comment, mediaId);
    }

    public Observable<ErrorResponse> deleteComment(int commentId, String token) {
        return apiService.deleteComment(commentId, token);
    }

    /** Saves a title to the local favourites (run it off the main thread). */
    public void saveMedia(Media media) {
        favoritesDao.saveMedia(media);
    }

    /** Adds a watched entry to the local history, in the background. */
    public void addToHistory(History history) {
        Completable.fromAction(() -> historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Empties the local history, in the background. */
    public void deleteHistory() {
        Completable.fromAction(historyDao::deleteAll).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Empties the local favourites of every kind, in the background. */
    public void deleteFavorites() {
        favoritesDao.deleteAll()
                .andThen(Completable.fromAction(() -> {
                    seriesDao.deleteAll();
                    animesDao.deleteAll();
                    streamDao.deleteAll();
                }))
                .subscribeOn(Schedulers.io()).subscribe();
    }
}
