/*
 * Runnable that delivers results. It first calls each request's callback with that request's
 * result, in list order, and only then notifies every callback registered on the batch. Each
 * element of results must be a Pair holding a RequestCallback and a RequestResult.
 */
package app.feed;

import android.util.Pair;

import java.util.ArrayList;

public final class RequestCallbackRunner implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.GraphRequest$5";

    public final ArrayList results;

    public final GraphRequestBatch batch;

    public RequestCallbackRunner(ArrayList results, GraphRequestBatch batch) {
        this.results = results;
        this.batch = batch;
    }

    @Override
    public final void run() {
        for (Object requestAndResult : this.results) {
            Pair pair = (Pair) requestAndResult;
            ((RequestCallback) pair.first).onCompleted((RequestResult) pair.second);
        }
        for (Object batchCallback : this.batch.callbacks) {
            ((BatchCallback) batchCallback).onBatchCompleted(this.batch);
        }
    }
}
