/*
 * Adapts one stored target to several callback interfaces, casting it to whatever type each
 * callback needs: a player for track parameters, a repository for a clear-all action, a
 * remote-config instance for a task continuation, and a search fragment for suggestion clicks.
 * Only the callbacks that match the target's real class can be called. Any other callback throws
 * ClassCastException.
 */
package app.player.ui;

import android.util.Log;

import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.norvofen.ui.search.AdapterSuggestionSearch;
import com.norvofen.ui.search.DiscoverFragment;

import repository.ApiRepository;

import app.paging2.AnimationUtils;

import org.json.JSONException;

import java.util.Iterator;

import io.reactivex.functions.Action;

public final class CallbackAdapter implements TrackSelectionDialog.TrackSelectionListener, s_2.a_2, Continuation, AdapterSuggestionSearch.OnItemClickListener, Action {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object a_6() {
        var host = s_2.r1((s_2) this.target);
        return host;
    }

    @Override
    public final void setTrackParameters(TrackSelectionParameters trackSelectionParameters) {
        ((Player) this.target).setTrackSelectionParameters(trackSelectionParameters);
    }

    @Override
    public final void run() {
        ((ApiRepository) this.target).resumeDao.deleteAll();
    }

    /**
     * Returns true only when the task itself succeeded. A null result, a bad ABT payload or a
     * failed rollouts publish is logged, and the method still returns true.
     */
    @Override
    public final Object then(Task task) {
        var configProvider = (FirebaseRemoteConfig) this.target;
        var success = true;
        if (task.isSuccessful()) {
            var cacheClient = configProvider.d;
            // The held task is swapped for an already-completed one inside that object's monitor.
            // This keeps the swap consistent with other code that synchronizes on the same object.
            synchronized (cacheClient) {
                cacheClient.c = Tasks.forResult(null);
            }

            cacheClient.b.a();
            var fetchedConfig = (ConfigContainer) task.getResult();
            if (fetchedConfig != null) {
                var fetchedExperiments = fetchedConfig.d;
                var abt = configProvider.b;
                // Experiments are forwarded only when an ABT handler is present. JSON and ABT
                // failures are logged and skipped, so they do not fail the continuation.
                if (abt != null) {
                    try {
                        abt.b(FirebaseRemoteConfig.d(fetchedExperiments));
                    } catch (JSONException e1) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e1);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }

                var subscriptionHandler = configProvider.k;

                RolloutsState rolloutsState;
                try {
                    // One state is built from the fetched config and handed to the executor once
                    // for each subscriber, rather than the subscribers being called inline. If
                    // building the state throws, no subscriber is notified.
                    rolloutsState = subscriptionHandler.a.a(fetchedConfig);
                    Iterator subscriberIterator = subscriptionHandler.c.iterator();

                    while (subscriberIterator.hasNext()) {
                        var subscriber = (RolloutsStateSubscriber) subscriberIterator.next();
                        var executor = subscriptionHandler.b;
                        executor.execute(new com.ironsource.lifecycle.c_2(subscriber, rolloutsState));
                    }
                } catch (FirebaseRemoteConfigException exception) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", exception);
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
        } else {
            success = false;
        }

        return success;
    }

    @Override
    public final void onItemClick(String query) {
        var fragment = (DiscoverFragment) this.target;

        // Fills the search box with the chosen suggestion and hides the placeholder and the
        // suggestion list. The text is set before observeSearchInput is called.
        fragment.binding.searchInput.setText(query);

        var binding = fragment.binding;
        AnimationUtils.hide(binding.searchPlaceholder);

        fragment.hideSuggestions();
        fragment.observeSearchInput();
    }
}
