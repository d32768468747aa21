/*
 * Bundles the model name, GraphQL client, operations queue and executor for training logging;
 * TrainingLogTask reads the queue from here to enqueue its requests.
 */
package app.feed;

import java.util.concurrent.Executor;

public final class LooperTrainingGraphQLLogger {
    public final String modelName;
    public final GraphQlClient client;
    public final OperationsQueue queue;
    public final Executor executor;

    public LooperTrainingGraphQLLogger(String modelName, GraphQlClient client, OperationsQueue queue, Executor executor) {
        this.modelName = modelName;
        this.client = client;
        this.queue = queue;
        this.executor = executor;
    }
}
