package engine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.analytics.DownloadInfoEvent;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.cache.PreferenceStore;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import status.StatusCode;

/**
 * Runs the download manager's downloads: one {@link DownloadTask} per running download, fetching
 * over HTTP into the download's folder. State lives in the database ({@link DownloadRepository}),
 * which the notifier and the lists observe.
 */
public final class DownloadEngine {

    private static volatile DownloadEngine instance;

    public final Context appContext;
    public final DownloadRepository repository;
    public final PreferenceStore pref;
    /** Downloads with a task, running or about to run. */
    public final Map<UUID, DownloadTask> activeTasks = new ConcurrentHashMap<>();
    /** Downloads asked to stop; their task ends at its next read and takes the given status. */
    public final Map<UUID, Integer> stopRequests = new ConcurrentHashMap<>();
    final ExecutorService executor = Executors.newCachedThreadPool();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OkHttpClient client;

    private DownloadEngine(Context context) {
        this.appContext = context.getApplicationContext();
        this.repository = DownloadRepository.getInstance(appContext);
        this.pref = new PreferenceStore(appContext);
        // A change of the network or battery settings reaches the running downloads (ObjectBridgeListener).
        disposables.add(io.reactivex.Flowable.create(new app.cache.ActionWrapper(pref), io.reactivex.BackpressureStrategy.BUFFER)
                .subscribe(new com.norvofen.ui.streaming.ObjectBridgeListener(new downloads.DownloadPrefsHandler(appContext)),
                        Functions.emptyConsumer()));
    }

    public static DownloadEngine getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    instance = new DownloadEngine(context);
                }
            }
        }
        return instance;
    }

    /** The HTTP client, with the timeout from the settings. */
    synchronized OkHttpClient httpClient() {
        int timeout = pref.getTimeout();
        if (client == null || client.connectTimeoutMillis() != timeout) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .followRedirects(true)
                    .build();
        }
        return client;
    }

    /** Stores a new download and starts it. */
    public void addDownload(@NonNull DownloadInfo info) {
        disposables.add(Completable.fromAction(() -> repository.addInfo(info))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> runDownload(info.id), Functions.emptyConsumer()));
    }

    /**
     * Registers a task for the download, then reads its row: a finished download goes to the
     * finish handling, any other one is started (see DownloadInfoEvent).
     */
    public void runDownload(@NonNull UUID id) {
        DownloadTask task = activeTasks.get(id);
        if (task != null && task.isRunning()) {
            return;
        }
        stopRequests.remove(id);
        if (task == null) {
            task = new DownloadTask(this, id);
            activeTasks.put(id, task);
        }
        disposables.add(repository.getInfoByIdSingle(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new DownloadInfoEvent(this, id), error -> activeTasks.remove(id)));
    }

    public void pauseDownload(@NonNull UUID id) {
        stopDownload(id, StatusCode.STATUS_PAUSED);
    }

    public void resumeDownload(@NonNull UUID id) {
        runDownload(id);
    }

    private void stopDownload(UUID id, int status) {
        DownloadTask task = activeTasks.get(id);
        if (task != null && task.isRunning()) {
            stopRequests.put(id, status);
            task.requestStop(status);
        } else {
            executor.execute(() -> {
                DownloadInfo info = repository.getInfoById(id);
                if (info != null && !StatusCode.isFinished(info.statusCode)) {
                    info.statusCode = status;
                    repository.updateInfo(info);
                }
            });
        }
    }

    /** Stops and removes downloads, with their files when withFile is set. */
    public void deleteDownloads(@NonNull List<DownloadInfo> infos, boolean withFile) {
        for (DownloadInfo info : infos) {
            DownloadTask task = activeTasks.get(info.id);
            if (task != null && task.isRunning()) {
                stopRequests.put(info.id, StatusCode.STATUS_STOPPED);
                task.requestStop(StatusCode.STATUS_STOPPED);
            }
        }
        executor.execute(() -> {
            for (DownloadInfo info : infos) {
                repository.deleteInfo(info);
                if (withFile) {
                    File file = DownloadHelper.fileOf(info);
                    if (file != null) {
                        file.delete();
                    }
                }
            }
        });
    }

    /** Starts every download that is neither finished nor paused nor stopped. */
    public void rescheduleAll() {
        executor.execute(() -> {
            for (InfoAndPieces item : repository.getAll()) {
                int code = item.info.statusCode;
                if (!StatusCode.isFinished(code) && code != StatusCode.STATUS_PAUSED
                        && code != StatusCode.STATUS_STOPPED) {
                    runDownload(item.info.id);
                }
            }
        });
    }

    /** Called by a task when it has ended, whatever the outcome. */
    void onTaskFinished(UUID id, DownloadInfo info) {
        activeTasks.remove(id);
        stopRequests.remove(id);
        if (info != null && StatusCode.isSuccess(info.statusCode)) {
            DownloadHelper.handleFinished(appContext, info);
        }
    }
}
