// Stand-in for Firebase Remote Config (not available here): fetches config values.
// There is no Remote Config backend here, so a fetch succeeds with no values and nothing is retried
// (k, the retry back-off table, is empty).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigFetchHandler {
    public static final int[] k = new int[0];

    public FetchResponse fetch() {
        return new FetchResponse(new ConfigContainer(new JSONArray()));
    }

    public static class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
