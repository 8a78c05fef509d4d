/*
 * Holds two untyped objects whose meaning depends on which interface method runs. As an rx Action,
 * run() treats them as a stream view holder and a Stream, and deletes that stream from the local
 * database through the adapter's repository. c() instead casts them to u0_2 and v0_2.
 */
package app.favorites;

import com.norvofen.data.local.entity.Stream;

import io.sentry.u0_2;
import io.sentry.v0_2;

import io.reactivex.functions.Action;
import logging.AppLogger;
import repository.ApiRepository;

import java.io.IOException;

public final class RemoveStreamTask implements Action, u0_2.b_2 {
    public final Object first;
    public final Object second;

    public RemoveStreamTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // io.sentry.u0_2.b_2
    public final Object c() throws IOException {
        v0_2 source = (v0_2) this.second;
        Object result = source;
        ((u0_2) this.first).getClass();
        // c() tries q(), falls back to p() if q() throws, then to r() if p() throws; an exception
        // from r() propagates to the caller.
        try {
            result = source.q();
        } catch (Exception e) {
            try {
                result = source.p();
            } catch (Exception e1) {
                result = source.r();
            }
        }
        return result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StreamAdapter.StreamViewHolder streamViewHolder = (StreamAdapter.StreamViewHolder) this.first;
        ApiRepository apiRepository = streamViewHolder.adapter.repository;
        apiRepository.getClass();
        Stream stream = (Stream) this.second;
        // Runs on the thread that subscribes the Completable; RemoveStreamClickListener uses the
        // io scheduler, which keeps this database write off the main thread.
        AppLogger.logger.debug("Removing %s to database", stream.getName());
        apiRepository.database.streamDao().deleteStream(stream);
    }
}
