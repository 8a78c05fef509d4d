// Stand-in for Firebase (not available here): A/B testing; keeps the experiments it is handed.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    /** Replaces the running experiments with the given ones. */
    public void b(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) {
            throw new AbtException("The replacementExperiments list is null.");
        }
        synchronized (experiments) {
            experiments.clear();
            experiments.addAll(replacementExperiments);
        }
    }
}
