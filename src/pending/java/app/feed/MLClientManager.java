/*
 * Builds the ML client from injected services. The constructor creates one GraphQlClient, which
 * the evaluator cache and the training logger share. It also creates the task runner, the
 * evaluator cache, the scheduler and an enabled flag read from a gatekeeper. initEvaluator returns
 * the cached evaluator for a model, or builds, sample-logs and caches a new one, and returns null
 * when building fails. getTaskType maps a fixed task name to a Constants task value.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class MLClientManager {
    /**
     * Declared volatile so that an instance, once published here, is visible to every thread.
     */
    public static volatile MLClientManager instance;

    public ScopedProvider2 injector;

    public final LazyProvider2 modelName;
    public final EvaluatorCache evaluatorCache;
    public final MlkitContext taskRunner;
    public final Boolean enabled;
    public final LooperTrainingGraphQLLogger graphQlLogger;
    public final Scheduler scheduler;

    public MLClientManager(InjectorContext injector) {
        // Every service lookup below goes through this scoped provider, which wraps the injector.
        this.injector = new ScopedProvider2(8, injector);
        this.modelName = EventBusFactory.createProvider(injector);

        // The model name is read once and reused for both the cache directory and the training
        // logger.
        String modelName = (String) this.modelName.get();

        ExecutorService executorService;
        // The executor service fetched for the client is captured here and also handed to
        // MlkitContext, so the client and the task runner share it.
        GraphQlClient client = new GraphQlClient(
            (GraphQLService2) ServiceLocator2.getService(1, 8766, this.injector),
            executorService = (ExecutorService) ServiceLocator2.getService(5, 8257, this.injector),
            (QuickPerformanceLogger) ServiceLocator2.getService(3, 8690, this.injector));
        this.taskRunner = new MlkitContext(
            (AnalyticsLogger6) ServiceLocator2.getService(2, 8610, this.injector),
            executorService);
        // The migrate argument comes from a gatekeeper boolean; when it is true, the cache moves
        // from the cache directory into the files directory.
        this.evaluatorCache = new EvaluatorCache(
            ((Context) ServiceLocator2.getService(0, 8222, this.injector)).getApplicationContext().getCacheDir(),
            ((Context) ServiceLocator2.getService(0, 8222, this.injector)).getApplicationContext().getFilesDir(),
            ((GatekeeperStore3) ServiceLocator2.getService(7, 8227, this.injector)).getBoolean(840, false),
            modelName,
            client,
            this.taskRunner,
            (QuickPerformanceLogger) ServiceLocator2.getService(3, 8690, this.injector),
            (ErrorReporter2) ServiceLocator2.getService(4, 41602, this.injector),
            (GatekeeperStore3) ServiceLocator2.getService(7, 8227, this.injector));
        this.scheduler = new Scheduler(
            (AnalyticsLogger6) ServiceLocator2.getService(2, 8610, this.injector),
            (ExecutorService) ServiceLocator2.getService(5, 8257, this.injector));

        this.enabled = ((GatekeeperStore3) ServiceLocator2.getService(7, 8227, this.injector)).getBoolean(836, false);

        // The logger and its OperationsQueue reuse the same client, so queued training requests go
        // through the same GraphQL service as the evaluators.
        this.graphQlLogger = new LooperTrainingGraphQLLogger(
            modelName,
            client,
            new OperationsQueue(
                (QuickPerformanceLogger) ServiceLocator2.getService(3, 8690, this.injector),
                client,
                (ScheduledExecutorService) ServiceLocator2.getService(6, 8276, this.injector),
                new IdGenerator2()),
            (ExecutorService) ServiceLocator2.getService(5, 8257, this.injector));
    }

    /**
     * Looks up modelRequest.modelName first and builds an evaluator only on a miss. A failed build
     * is not cached, so the next call tries again.
     */
    public static MLClientEvaluator initEvaluator(MLClientManager loop, ModelRequest modelRequest, Integer taskType) {
        String requestedName = modelRequest.modelName;
        MLClientEvaluator evaluator = loop.evaluatorCache.getEvaluator(requestedName);
        if (evaluator == null) {
            EvaluatorCache evaluatorCache = loop.evaluatorCache;
            Tracer.A02("MLClientEvaluators.initEvaluatorForModel");
            try {
                String cacheKey = modelRequest.modelName;
                MlkitContext mlkitContext = evaluatorCache.taskRunner;
                QuickPerformanceLogger quickPerformanceLogger = evaluatorCache.perfLogger;
                GatekeeperStore3 gatekeeperStore = evaluatorCache.config;
                GraphQlClient graphQlClient = evaluatorCache.client;
                EvaluatorDiskCache evaluatorDiskCache = evaluatorCache.diskCache;
                try {
                    // Any Throwable while building, sampling or logging jumps to the catch, which
                    // discards the evaluator even if its constructor had already succeeded.
                    evaluator = new MLClientEvaluator(mlkitContext, quickPerformanceLogger, gatekeeperStore, graphQlClient, evaluatorDiskCache,
                            modelRequest,
                            taskType);
                    SampleWeights weights = evaluator.getSampleWeights();
                    boolean sampled = false;
                    // Logging is sampled at one in weights.total. With a total of 50, nextInt(50)
                    // returns 0 with probability 1/50, and a total of 0 never samples.
                    if (weights.total != 0 && RandomSource3.random.nextInt((int) weights.total) == 0) {
                        sampled = true;
                    }
                    SamplingDecision samplingDecision = new SamplingDecision(RandomSource3.randomSource, mlkitContext, weights.total, sampled);
                    if (samplingDecision.sampled) {
                        String modelName = modelRequest.modelName;
                        LoggerBuilder sampleWeightKey = new LoggerBuilder(samplingDecision.total, samplingDecision.taskRunner, samplingDecision.randomSource, samplingDecision.sampled, modelName);
                        MLLogEvent build = (MLLogEvent) sampleWeightKey.build(null);
                        String modelId = evaluator.getModelId();
                        // The feature names are copied into an ImmutableList, so the log event
                        // keeps its own snapshot of the model's feature spec.
                        ImmutableList<String> immutableCopy = ImmutableList.copyOf(ModelConfig2.unwrap((ModelConfig2) evaluator.configRef.get()).getFeatureSpec().featureNames);
                        build.modelInfo = new ModelInfo(modelId, immutableCopy);
                        build.featureGroup = evaluator.getFeatureGroup();
                        build.log();
                    }
                } catch (Throwable th) {
                    Logger2.logError("mlkit/MLClientEvaluator", th, "Error creating MLClientEvaluator");
                    // On failure, the default weights decide the sampling. The logged event then
                    // carries the error message and no model info.
                    long defaultTotal = SampleWeights.DEFAULT.total;
                    boolean sampled = false;
                    if (defaultTotal != 0 && RandomSource3.random.nextInt((int) defaultTotal) == 0) {
                        sampled = true;
                    }
                    SamplingDecision decision = new SamplingDecision(RandomSource3.randomSource, mlkitContext, defaultTotal, sampled);
                    if (decision.sampled) {
                        String modelName = modelRequest.modelName;
                        MLLogEvent logEvent = (MLLogEvent) new LoggerBuilder(decision.total, decision.taskRunner, decision.randomSource, decision.sampled, modelName).build(null);
                        logEvent.modelInfo = null;
                        logEvent.error = th.getMessage();
                        logEvent.log();
                    }
                    evaluator = null;
                }
                // Only a successfully built evaluator is stored, under the request's model name,
                // with the map locked as getEvaluator expects.
                if (evaluator != null) {
                    Map<String, MLClientEvaluator> map = evaluatorCache.evaluators;
                    synchronized (map) {
                        evaluatorCache.evaluators.put(cacheKey, evaluator);
                    }
                } else {
                    Logger2.logWarn("mlkit/MLClientEvaluators", "failed to create evaluator for %s", cacheKey);
                }
            } finally {
                Tracer.A01();
            }
            ((QuickPerformanceLogger) ServiceLocator2.getService(3, 8690, loop.injector)).markerPoint(22872065, "init_evaluator");
        }
        return evaluator;
    }

    /**
     * Compares the name's hash and then its exact string. Because the name is fixed to
     * BINARY_CLASSIFICATION, the result is Constants.BINARY_CLASSIFICATION; the REGRESSION and
     * UNKNOWN branches apply only to other names.
     */
    public static Integer getTaskType() {
        String taskName = "BINARY_CLASSIFICATION";
        int index = -1;
        int hashCode = taskName.hashCode();
        if (hashCode != 249848804) {
            if (hashCode == 1906404417 && taskName.equals("REGRESSION")) {
                index = 1;
            }
        } else if (taskName.equals("BINARY_CLASSIFICATION")) {
            index = 0;
        }
        if (index == 0) {
            return Constants.BINARY_CLASSIFICATION;
        }
        if (index != 1) {
            return Constants.UNKNOWN;
        }
        return Constants.REGRESSION;
    }
}
