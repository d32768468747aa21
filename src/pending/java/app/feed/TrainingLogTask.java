/*
 * Turns one observed example into a queued training request. run narrows the features to the
 * model's feature spec and names the task from taskType. It reads the label flag from the
 * request's provider and adds the result to the queue under its lock. It then submits the queue's
 * flush task, which decides whether to send now or later.
 */
package app.feed;

public final class TrainingLogTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.libraries.mlkit.LooperTrainingGraphQLLogger$1";
    public final LooperTrainingGraphQLLogger logger;

    public final FeatureSet features;
    public final EvaluatorProvider evaluatorProvider;
    public final ModelRequest modelSpec;
    public final Integer taskType;
    public final Experiment experiment;
    public final String modelId;

    public TrainingLogTask(
            LooperTrainingGraphQLLogger looperTrainingGraphQLLogger, FeatureSet featureSet, EvaluatorProvider evaluatorProvider, ModelRequest modelSpec, Integer taskType, Experiment experiment, String modelId) {
        this.logger = looperTrainingGraphQLLogger;
        this.features = featureSet;
        this.evaluatorProvider = evaluatorProvider;
        this.modelSpec = modelSpec;
        this.taskType = taskType;
        this.experiment = experiment;
        this.modelId = modelId;
    }

    @Override
    public final void run() {
        FeatureSet featureSet = this.features.withSpec(this.evaluatorProvider.getFeatureSpec(this.modelSpec.config));
        ModelRequest modelSpec = this.modelSpec;
        // Any taskType other than Constants.BINARY_CLASSIFICATION, including UNKNOWN, is labelled
        // REGRESSION.
        TrainingRequest trainingRequest = new TrainingRequest(modelSpec, this.taskType == Constants.BINARY_CLASSIFICATION ? "BINARY_CLASSIFICATION" : "REGRESSION", modelSpec.modelId, featureSet, (Boolean) modelSpec.labelNegativeProvider.get(), this.experiment, this.modelId);
        OperationsQueue operationsQueue = this.logger.queue;
        synchronized (operationsQueue.lock) {
            operationsQueue.pending.add(trainingRequest);
            operationsQueue.pending.size();
        }
        // Every enqueue submits a flush run. The run itself applies the 100-item and 5000 ms
        // thresholds.
        operationsQueue.scheduler.submit(operationsQueue.flushTask);
    }
}
