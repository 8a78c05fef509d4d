/*
 * The add-download form's view model. init copies the start values into the shared FetchState.
 * fetchLink normalizes the link and runs a FetchTask, whose background fetch sends a ranged GET;
 * onFetched then writes the found link, type, name, size and range support back into that state on
 * the main thread and publishes the outcome through fetchState. loadFolders fills folders from an
 * io thread, and updateFreeSpace reruns on each save path change. addDownload turns the state into
 * a DownloadInfo with a free file name and hands it to the DownloadEngine; onCleared cancels the
 * running check and disposes the folder query.
 */
package fetch;

import android.app.Application;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norvofen.ui.downloadmanager.core.exception.HttpException;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cache.PreferenceStore;
import downloads.DownloadNotifier;
import engine.DownloadEngine;
import engine.DownloadHelper;
import engine.DownloadRepository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import network2.SystemFacadeHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import search.SuggestionItem;
import status.StatusCode;

/**
 * The add-download form: its values ({@link #state}), the link check that fills in name, size and
 * range support ({@link #fetchLink}), the folders offered, and the download it adds.
 */
public class FetchViewModel extends AndroidViewModel {

    /** The most pieces a download of a server that accepts ranges can be split into. */
    public static final int MAX_PIECES = 16;

    /**
     * The status moves from UNKNOWN at creation to FETCHING when fetchLink starts, then to FETCHED
     * or ERROR in onFetched.
     */
    public enum Status {UNKNOWN, FETCHING, FETCHED, ERROR}

    /** Where the link check is: its status and, on ERROR, the cause. */
    public static final class FetchResult {
        public final Status status;
        @Nullable
        public final Throwable error;

        public FetchResult(Status status, @Nullable Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /**
     * init replaces this; until then it is an empty AddInitParams.
     */
    public AddInitParams params = new AddInitParams();
    public final PreferenceStore prefs;
    public final FetchState state = new FetchState();
    public final ObservableBoolean advancedVisible = new ObservableBoolean(false);
    /**
     * Upper bound for the pieces control. It stays 1 until a fetch finds range support with a
     * positive size, then becomes MAX_PIECES.
     */
    public final ObservableInt maxPieces = new ObservableInt(1);
    /**
     * Starts at UNKNOWN so observers receive a value before any fetch runs.
     */
    public final MutableLiveData<FetchResult> fetchState = new MutableLiveData<>(new FetchResult(Status.UNKNOWN, null));
    public final MutableLiveData<List<SuggestionItem>> folders = new MutableLiveData<>();
    /** The running link check, if any. */
    @Nullable
    public AsyncTask<String, Void, Object> task;
    /**
     * Holds the folder query's subscription so onCleared can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FetchViewModel(@NonNull Application application) {
        super(application);
        this.prefs = new PreferenceStore(application);
    }

    /** Fills the form from the start values; unset ones take the settings' defaults. */
    public void init(@NonNull AddInitParams params) {
        this.params = params;
        state.url = params.url;
        state.name = params.fileName;
        state.description = params.title;
        state.referer = params.referer;
        state.userAgent = params.userAgent != null ? params.userAgent : prefs.getUserAgent();
        state.savePath = params.destination != null ? params.destination.toString() : prefs.getSaveDownloadsPath();
        // A numPieces of 0 or less becomes 1, so the form never starts below one piece.
        state.pieces = params.numPieces != null ? Math.max(1, params.numPieces) : 1;
        // replaceFile and unmeteredOnly count as false when null, while a null retry counts as
        // true.
        state.fileCheck = params.replaceFile != null && params.replaceFile;
        state.track = params.retry == null || params.retry;
        state.unmeteredOnly = params.unmeteredOnly != null && params.unmeteredOnly;
        // The fields above are written directly, so one notifyChange is needed for bound views to
        // refresh.
        state.notifyChange();
        updateFreeSpace();
        loadFolders();
    }

    public void updateFreeSpace() {
        File dir = DownloadHelper.dirOf(state.savePath);
        // -1 stands for a save path that yields no directory.
        state.setFreeSpace(dir == null ? -1 : SystemFacadeHelper.getFileSystem(getApplication()).getDirAvailableBytes(dir));
    }

    public void setSavePath(String savePath) {
        state.setSavePath(savePath);
        updateFreeSpace();
    }

    /** The folders to offer: the settings' save folder and the folders of earlier downloads. */
    public void loadFolders() {
        // The settings' folder is read on the calling thread, before the callable runs on io.
        String current = prefs.getSaveDownloadsPath();
        disposables.add(Single.fromCallable(() -> {
                    List<SuggestionItem> items = new ArrayList<>();
                    List<String> seen = new ArrayList<>();
                    // The settings' folder goes in first so it heads the list, and the contains
                    // check drops repeats, so a path stored twice or equal to it appears once.
                    seen.add(current);
                    for (String dir : DownloadRepository.getInstance(getApplication()).dao.getDirPaths()) {
                        if (!seen.contains(dir)) {
                            seen.add(dir);
                        }
                    }
                    for (String dir : seen) {
                        items.add(new SuggestionItem(dir));
                    }
                    return items;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folders::setValue, error -> folders.setValue(new ArrayList<>())));
    }

    /** Checks the link on a background task; the outcome arrives in {@link #fetchState}. */
    public void fetchLink() {
        String url = state.url == null ? "" : state.url.trim();
        if (!url.isEmpty() && !url.contains("://")) {
            url = "http://" + url;
        }
        // The earlier check is cancelled so its late result can't overwrite the new one. AsyncTask
        // runs onCancelled instead of onPostExecute for a cancelled task.
        if (task != null) {
            task.cancel(true);
        }
        fetchState.setValue(new FetchResult(Status.FETCHING, null));
        task = new FetchTask(this);
        // THREAD_POOL_EXECUTOR lets the check run alongside other AsyncTasks instead of queuing on
        // the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /** What the link check found. */
    static final class LinkInfo {
        String url;
        String name;
        String mimeType;
        /**
         * -1 means the length is unknown.
         */
        long size = -1;
        boolean partialSupport;
    }

    /** Runs the link check: a ranged GET whose headers tell the name, length and range support. */
    static final class FetchTask extends AsyncTask<String, Void, Object> {
        private final FetchViewModel viewModel;

        FetchTask(FetchViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected Object doInBackground(String... urls) {
            try {
                return fetch(urls[0], viewModel.state.userAgent, viewModel.state.referer, viewModel.prefs.getTimeout());
            } catch (Exception e) {
                // Every failure (bad link, HTTP error, unparsable length) is returned instead of
                // thrown, so onPostExecute hands it to onFetched, which reports it as the ERROR
                // cause.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            viewModel.onFetched(result);
        }
    }

    static LinkInfo fetch(String url, String userAgent, String referer, int timeout) throws Exception {
        // The object is built only so that an unparsable link throws MalformedURLException; the
        // next check then admits only http and https.
        new URL(url);
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            throw new MalformedURLException(url);
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // "bytes=0-" asks for the whole file as a range. A 206 reply shows range support and
        // carries the total length in Content-Range.
        Request.Builder builder = new Request.Builder().url(url).header("Range", "bytes=0-");
        if (!TextUtils.isEmpty(userAgent)) {
            builder.header("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            builder.header("Referer", referer);
        }
        // Only headers are read; try-with-resources closes the response without consuming the
        // body.
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException("HTTP " + response.code(), response.code());
            }
            LinkInfo info = new LinkInfo();
            // The link after any redirects, which replaces the form's link in onFetched.
            info.url = response.request().url().toString();
            String contentType = response.header("Content-Type");
            // Parameters are cut off, so "text/html; charset=utf-8" gives "text/html".
            info.mimeType = contentType == null ? null : contentType.split(";")[0].trim();
            String range = response.header("Content-Range");
            if (response.code() == 206 && range != null && range.contains("/")) {
                info.partialSupport = true;
                String total = range.substring(range.lastIndexOf('/') + 1).trim();
                info.size = "*".equals(total) ? -1 : Long.parseLong(total);
            } else {
                // A plain 200 means the server ignored the Range header, so support comes from
                // Accept-Ranges being "bytes" and the size from Content-Length.
                info.partialSupport = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
                String length = response.header("Content-Length");
                info.size = length == null ? -1 : Long.parseLong(length);
            }
            info.name = fileNameOf(response.header("Content-Disposition"), info.url, info.mimeType);
            return info;
        }
    }

    /**
     * Matches filename= or filename*=, with an optional UTF-8'' prefix and optional quotes. Group
     * 1 is the name, up to a quote or semicolon.
     */
    private static final Pattern DISPOSITION_NAME = Pattern.compile("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    static String fileNameOf(@Nullable String disposition, String url, @Nullable String mimeType) {
        if (disposition != null) {
            Matcher m = DISPOSITION_NAME.matcher(disposition);
            if (m.find()) {
                // The name is percent-decoded, and slashes become underscores so it can't point
                // into a subfolder: filename*=UTF-8''a%2Fb.txt gives "a_b.txt".
                return Uri.decode(m.group(1)).replace('/', '_');
            }
        }
        // Without a usable header, Android guesses the name from the link path and the MIME type.
        return URLUtil.guessFileName(url, null, mimeType);
    }

    void onFetched(Object result) {
        // Cleared first, so a later fetchLink doesn't try to cancel a task that has already
        // finished.
        task = null;
        if (result instanceof LinkInfo) {
            LinkInfo info = (LinkInfo) result;
            state.url = info.url;
            state.mimeType = info.mimeType;
            // A name the user typed is kept. If it lacks an extension, the found one is appended:
            // "movie" with a found "x.mp4" becomes "movie.mp4".
            if (TextUtils.isEmpty(state.name)) {
                state.name = info.name;
            } else if (!state.name.contains(".") && info.name != null && info.name.contains(".")) {
                state.name = state.name + info.name.substring(info.name.lastIndexOf('.'));
            }
            state.size = info.size;
            state.partialSupport = info.partialSupport;
            // Splitting needs both range support and a known positive size.
            maxPieces.set(info.partialSupport && info.size > 0 ? MAX_PIECES : 1);
            // Pieces chosen before the fetch are clamped to the new maximum.
            if (state.pieces > maxPieces.get()) {
                state.pieces = maxPieces.get();
            }
            state.notifyChange();
            fetchState.setValue(new FetchResult(Status.FETCHED, null));
        } else {
            // Any result that isn't a LinkInfo is the Throwable returned by doInBackground.
            fetchState.setValue(new FetchResult(Status.ERROR, (Throwable) result));
        }
    }

    /** The file name to use in the folder: the form's name, or a free variant of it. */
    static String freeName(File dir, String name, boolean replace) {
        // With replace set, or with no directory, the name is used unchecked even if the file
        // exists.
        if (replace || dir == null || !new File(dir, name).exists()) {
            return name;
        }
        // dot > 0 keeps a leading dot in the base, so ".nomedia" has no extension split off. If
        // "a.zip" and "a (1).zip" both exist, the loop returns "a (2).zip".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            String candidate = base + " (" + i + ")" + ext;
            if (!new File(dir, candidate).exists()) {
                return candidate;
            }
        }
    }

    /** Adds the download described by the form and starts it; returns it. */
    @NonNull
    public DownloadInfo addDownload() {
        if (TextUtils.isEmpty(state.url)) {
            throw new IllegalArgumentException("empty link");
        }
        if (TextUtils.isEmpty(state.name)) {
            throw new IllegalArgumentException("empty name");
        }
        DownloadInfo info = new DownloadInfo();
        info.id = UUID.randomUUID();
        info.url = state.url;
        info.dirPath = state.savePath;
        // fileCheck is passed as the replace flag, so when it is set an existing file keeps the
        // same name.
        info.fileName = freeName(DownloadHelper.dirOf(state.savePath), state.name, state.fileCheck);
        info.description = state.description;
        info.mimeType = state.mimeType;
        info.userAgent = state.userAgent;
        info.referer = state.referer;
        info.checksum = state.checksum;
        info.totalBytes = state.size;
        info.partialSupport = state.partialSupport;
        // Uses the same rule as maxPieces: the chosen pieces count only with range support and a
        // positive size, and otherwise the download uses one piece.
        info.numPieces = state.partialSupport && state.size > 0 ? Math.max(1, state.pieces) : 1;
        info.retry = state.track;
        info.unmeteredConnectionsOnly = state.unmeteredOnly;
        info.statusCode = StatusCode.STATUS_PENDING;
        info.visibility = DownloadNotifier.VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
        info.dateAdded = System.currentTimeMillis();
        // The engine receives this DownloadInfo object, and the same object is returned to the
        // caller.
        DownloadEngine.getInstance(getApplication()).addDownload(info);
        return info;
    }

    @Override
    protected void onCleared() {
        // Cancelling the pending check keeps onFetched from running against a cleared view model.
        if (task != null) {
            task.cancel(true);
        }
        disposables.dispose();
    }
}
