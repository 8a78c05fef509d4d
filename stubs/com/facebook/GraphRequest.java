// Stand-in for the Facebook SDK (not available here): a Graph API request.
// No request is ever sent here.
package com.facebook;

import java.util.ArrayList;

public class GraphRequest {
    GraphRequest() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Tells the batch's callbacks that the batch (of the given responses) has finished. */
        public static void b(ArrayList<?> responses, GraphRequestBatch batch) {
            for (GraphRequestBatch.Callback callback : batch.callbacks) {
                callback.onBatchCompleted(batch);
            }
        }
    }
}
