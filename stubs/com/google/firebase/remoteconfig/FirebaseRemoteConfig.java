// Stand-in for Firebase Remote Config (not available here): remote settings.
// There is no Remote Config backend here: a fetch succeeds with no remote values, so activation
// finds nothing new and a() completes with false. b: A/B testing (none here), c: executor, d:
// fetched set, e: activated set, k: rollouts subscribers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final FirebaseABTesting b = null;
    // There is no fetch to wait for, so work runs on the calling thread; listeners still run on
    // the main thread.
    public final Executor c = Runnable::run;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final RolloutsStateSubscriptionsHandler k = new RolloutsStateSubscriptionsHandler(c);
    private final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches, then activates; the result tells whether a newer set was activated. */
    public Task<Boolean> a() {
        return Tasks.call(c, () -> {
            d.put(fetchHandler.fetch().fetchedConfigs);
            // The fetched set holds no values, so there is nothing to activate.
            return false;
        });
    }

    /** Turns the experiments JSON into one string map per experiment. */
    public static List<Map<String, String>> d(JSONArray experiments) throws JSONException {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            out.add(map);
        }
        return out;
    }
}
