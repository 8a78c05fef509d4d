// Stand-in for the Facebook SDK (not available here): a batch of Graph API requests and its callbacks.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GraphRequestBatch {
    final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }

    public interface OnProgressCallback extends Callback {
        void onBatchProgress(GraphRequestBatch batch, long current, long max);
    }
}
