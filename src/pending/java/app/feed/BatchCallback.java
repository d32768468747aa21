/*
 * Notified with the batch once a GraphRequestBatch has completed.
 */
package app.feed;

public interface BatchCallback {
    void onBatchCompleted(GraphRequestBatch graphRequestBatch);
}
