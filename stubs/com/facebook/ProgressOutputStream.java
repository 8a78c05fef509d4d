// Stand-in for the Facebook SDK (not available here): counts the bytes of a batch upload and reports progress.
package com.facebook;

public class ProgressOutputStream {
    private final GraphRequestBatch batch;
    private long batchProgress;
    private long maxProgress;

    ProgressOutputStream(GraphRequestBatch batch) {
        this.batch = batch;
    }

    /** Reports the stream's progress so far to callback. */
    public static void a(GraphRequestBatch.OnProgressCallback callback, ProgressOutputStream stream) {
        callback.onBatchProgress(stream.batch, stream.batchProgress, stream.maxProgress);
    }
}
