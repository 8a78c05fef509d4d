// Stand-in for Firebase Remote Config (not available here): a set of config values.
// d holds its A/B-testing experiments. No values ever arrive here, so containers are empty.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    public final JSONArray d;

    public ConfigContainer(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
