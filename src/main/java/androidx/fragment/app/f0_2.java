/*
 * Wraps the observeOn(main thread) step for each RxJava source type, so call sites share one
 * helper for delivering results on the UI thread. It also holds the null check and Kotlin class
 * lookup used when a view model is fetched by class.
 */
package androidx.fragment.app;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Outlined Rx step: results are delivered on the main thread.
 */
public final class f0_2 {

    private f0_2() {
    }

    /**
     * Only downstream delivery moves to the main thread. Where the upstream work runs is left to
     * any subscribeOn at the call site.
     */
    public static <T> Observable<T> d(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> d(Single<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Flowable<T> d(Flowable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Maybe<T> d(Maybe<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable d(Completable source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** Outline of the inlined ViewModel lookup: the model class, null-checked, as a Kotlin class. */
    public static <T> kotlin.reflect.KClass<T> c(String parameterName, Class<T> modelClass, String name, String receiver) {
        // A null modelClass throws here, reported under parameterName, before the class is
        // converted to a KClass.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, parameterName);
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(modelClass);
    }
}
