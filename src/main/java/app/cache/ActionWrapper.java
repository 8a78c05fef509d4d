/*
 * Adapts one stored target object to four callback interfaces, and each callback casts target to
 * the single type it needs, so an instance only works through the interface that matches what it
 * was built with. The subscribe path turns SharedPreferences changes into a Flowable of keys. It
 * registers a PrefChangeListener that forwards each changed key to the emitter, and it installs a
 * ListenerUnregister as the emitter's disposable. The run path saves the episode adapter's history
 * through its DAO.
 */
package app.cache;

import com.criteo.publisher.s_2;
import com.ironsource.a0_2;
import com.ironsource.e6_2;
import com.ironsource.x_2;
import com.ironsource.y_2;

import app.player.ui2.EpisodesAdapter;

import io.reactivex.FlowableOnSubscribe;

public final class ActionWrapper implements FlowableOnSubscribe, s_2.a_2, a0_2, io.reactivex.functions.Action {
    public final Object target;

    public ActionWrapper(Object obj) {
        this.target = obj;
    }

    @Override // com.ironsource.a0_2
    public final x_2 a(y_2 request) {
        // This only works when the object was built with an e6_2 target; the request is forwarded
        // with it to the static e6_2.k.
        e6_2 source = (e6_2) this.target;
        return e6_2.k(source, request);
    }

    @Override // sq.a_2
    public final void run() {
        EpisodesAdapter adapter = ((EpisodesAdapter.EpisodeViewHolder) target).adapter;
        // The write runs on whatever thread invokes this Action, since nothing here switches
        // schedulers.
        adapter.progressStore.historyDao.saveHistory(adapter.history);
    }

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return s_2.J1(((s_2) target));
    }

    @Override // up.f_2
    public final void subscribe(io.reactivex.FlowableEmitter subscription) {
        PreferenceStore preferenceStore = (PreferenceStore) this.target;
        // getClass() only forces a NullPointerException for a null target before any listener is
        // registered.
        preferenceStore.getClass();

        PrefChangeListener prefChangeListener = new PrefChangeListener(subscription);
        io.reactivex.FlowableEmitter emitter = subscription;

        // Listen for preference changes until the subscription is disposed
        if (!emitter.isCancelled()) {
            preferenceStore.sharedPrefs.registerOnSharedPreferenceChangeListener(prefChangeListener);
            // The unregister action becomes the emitter's disposable, so cancelling the Flowable
            // removes the listener again. If the emitter was already cancelled, nothing is
            // registered at all.
            ListenerUnregister unregister = new ListenerUnregister(preferenceStore, prefChangeListener);
            io.reactivex.disposables.Disposable disposable = io.reactivex.disposables.Disposables.fromAction(unregister);
            emitter.getClass();
            emitter.setDisposable(disposable);
        }
    }
}
