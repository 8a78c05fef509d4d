package app.quality;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import app.paging2.AdConstants;
import app.sources.MediaSource2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Resolves a host page into the list of playable qualities (the backend's extraction call,
 * ApiService.resolveLink) and hands it to {@link #callback}: all qualities, and whether there is
 * more than one to choose from. A failed or empty resolution calls onError().
 */
public class QualityPicker {

    /** The resolver key from the settings, set by callers before they resolve. */
    public static String key;
    /** The resolver's host (the player domain), set by callers before they resolve. */
    public static String domain;
    /** The user agent the resolved streams are played with, when the settings give one. */
    public static String userAgent;
    /** The source picked when nothing else is chosen (EasyPlexApp sets it). */
    public static String defaultSource;
    /** Hosts the resolver must not use, set by callers before they resolve (none here). */
    public static String forbiddenServers;

    private static ApiService resolver;

    public final Context context;
    public QualityCallback callback;
    private Disposable pending;

    /** The backend's API at the configured base URL, used for the extraction call only. */
    private static synchronized ApiService resolver() {
        if (resolver == null) {
            resolver = new Retrofit.Builder()
                    .baseUrl(AdConstants.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return resolver;
    }

    public QualityPicker(Context context) {
        this.context = context;
    }

    /** Receives the qualities of a resolved link. */
    public interface QualityCallback {
        void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities);

        void onError();
    }

    public void resolve(String url) {
        if (pending != null) {
            pending.dispose();
        }
        pending = resolver().resolveLink(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::deliver, error -> {
                    if (callback != null) {
                        callback.onError();
                    }
                });
    }

    private void deliver(List<MediaSource2> qualities) {
        QualityCallback target = callback;
        if (target == null) {
            return;
        }
        if (qualities == null || qualities.isEmpty()) {
            target.onError();
            return;
        }
        ArrayList<MediaSource2> list = new ArrayList<>(qualities);
        target.onQualitiesLoaded(list, list.size() > 1);
    }
}
