/*
 * Sends queued training requests as one batched GraphQL call. Under the queue's lock, it copies
 * and clears pending when at least 100 requests are waiting or 5000 ms have passed since the last
 * flush. Otherwise, if anything is waiting, it reschedules itself for 5000 ms later. Outside the
 * lock, the copy is turned into one prediction request per item and sent. ResponseCallback handles
 * the response on the client's executor, and lastFlushTime is then updated under the lock.
 */
package app.feed;

import android.os.SystemClock;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class OperationsQueueFlushTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.libraries.mlkit.MLOperationsQueue$1";
    public final OperationsQueue queue;

    public OperationsQueueFlushTask(OperationsQueue operationsQueue) {
        this.queue = operationsQueue;
    }

    @Override
    public final void run() {
        boolean full;
        OperationsQueue operationsQueue = this.queue;
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the 5000 ms
        // window.
        long current = SystemClock.elapsedRealtime();
        int size;
        List<TrainingRequest> pending;
        synchronized (operationsQueue.lock) {
            size = operationsQueue.pending.size();
            // The first run only starts the clock. With lastFlushTime at -1 it is set to now, so
            // sinceLastFlush is 0 and a small queue waits instead of flushing.
            if (operationsQueue.lastFlushTime == -1) {
                operationsQueue.lastFlushTime = current;
            }
            long sinceLastFlush = current - operationsQueue.lastFlushTime;

            pending = null;
            if (size >= 100) {
                full = true;
            } else {
                full = false;
            }

            // For example, 3 requests at 6000 ms since the last flush, or 100 requests at any
            // time, both take the copy. Copying and then clearing lets new requests queue while
            // the batch is sent.
            if (full || sinceLastFlush >= 5000) {
                pending = new ArrayList<>(operationsQueue.pending);
                operationsQueue.pending.clear();
            }
        }

        if (pending == null) {
            // An empty queue schedules nothing; the next enqueue submits the task again.
            if (size > 0) {
                operationsQueue.scheduler.schedule(operationsQueue.flushTask, 5000, TimeUnit.MILLISECONDS);
            }
        } else {
            operationsQueue.perfLogger.markerStart(22872066);
            GraphQlClient graphQlClient = operationsQueue.client;
            GQLCallInputCInputShape1S0000000 batchTrainingCallInput = new GQLCallInputCInputShape1S0000000(170);
            final AbstractCollection arrayList = new ArrayList(pending.size());

            // Each TrainingRequest becomes one request input holding a single example with its
            // task type, encoded feature maps and tentative-negative label. model_id and the
            // experiment fields are added only when present.
            for (TrainingRequest next : pending) {
                String modelName = next.request.modelName;
                String requestId = next.requestId;
                String taskType = next.taskType;
                FeatureSet features = next.features;
                Boolean labelNegative = next.labelNegative;
                String modelId = next.modelId;
                Experiment experiment = next.experiment;

                GQLCallInputCInputShape1S0000000 requestInput = new GQLCallInputCInputShape1S0000000(169);
                requestInput.A0A("model_name", modelName);
                requestInput.A0G(requestId, 70);

                GQLCallInputCInputShape1S0000000 exampleInput = new GQLCallInputCInputShape1S0000000(162);
                exampleInput.A0G(taskType, 50);

                GraphQlCallInput featuresInput = new GQLCallInputCInputShape1S0000000(163);
                // FeatureEncoder splits the features by type, and each resulting map is converted
                // with its own FeatureConverters function.
                FeatureEncoder encoder = new FeatureEncoder(features);
                featuresInput.A0B("bools", FeatureConverters.mapEntries(encoder.bools, FeatureConverters.keyConverter));
                featuresInput.A0B("ints", FeatureConverters.mapEntries(encoder.ints, FeatureConverters.valueConverter));
                featuresInput.A0B("floats", FeatureConverters.mapEntries(encoder.floats, FeatureConverters.entryConverter));
                featuresInput.A0B("categorical_ints", FeatureConverters.mapEntries(encoder.categoricalInts, FeatureConverters.entryStringifier));
                exampleInput.A06("features", featuresInput);

                exampleInput.A07("label_tentatively_negative", labelNegative);
                requestInput.A0B("examples", Collections.singletonList(exampleInput));

                if (modelId != null) {
                    requestInput.A0A("model_id", modelId);
                }

                if (experiment != null) {
                    requestInput.A0A("experiment_loop_name", experiment.loopName);
                    requestInput.A09("experiment_phase", experiment.phase);
                }

                arrayList.add(requestInput);
            }

            batchTrainingCallInput.A0B("prediction_requests", ImmutableList.copyOf(arrayList));
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(372);
            query.A0E(batchTrainingCallInput, 10);
            // The call does not block this run; ResponseCallback handles the result on the
            // client's executor.
            FutureCallbacks.addCallback(graphQlClient.service.execute(GraphQLRequest2.create(query)), new ResponseCallback(graphQlClient), graphQlClient.executor);

            // lastFlushTime is set to the time captured at the start of this run, not to when the
            // request finishes.
            synchronized (operationsQueue.lock) {
                operationsQueue.lastFlushTime = current;
            }
        }
    }
}
