/*
 * Each subscription registers its own invalidation observer and removes it again on dispose, so
 * the query is re-run only while someone is subscribed.
 */
package com.norvofen.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Turns a Room query into an Observable that emits the query's result at subscription and again
 * each time one of the given tables changes.
 */
public final class RoomObservables {

    private RoomObservables() {
    }

    public static <T> Observable<T> observe(RoomDatabase db, String[] tables, Callable<T> query) {
        return Observable.create(emitter -> {
            // Room calls onInvalidated on its own thread after a write to a watched table commits.
            // If the query fails there, the error ends the stream through tryOnError, which does
            // nothing once the subscriber has disposed.
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(@NonNull Set<String> changed) {
                    if (!emitter.isDisposed()) {
                        try {
                            emitter.onNext(query.call());
                        } catch (Exception e) {
                            emitter.tryOnError(e);
                        }
                    }
                }
            };
            // The observer is registered before the first query runs, so a write that lands
            // between the two still causes a fresh emission and is not missed.
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            if (!emitter.isDisposed()) {
                emitter.onNext(query.call());
            }
        });
    }
}
