/*
 * Builds an evaluator for one named model by first trying to restore its last known state from an
 * LRU disk cache and then queueing a download of the model by name. The constructor reads the
 * stored model id, serialized model, server features, feature-group whitelist, experiment and
 * sample weights from one cache snapshot. It installs the restored state only when every required
 * piece is present and parses, and always through the same static setModel that the download
 * listener receives the references for. setModel merges an update into the previous ModelState,
 * rebuilds the feature extractor and the classifier wrapper, and updates the ModelConfig. All
 * mutable state lives in AtomicReferences shared by the constructor, setModel, the listener and
 * the getters, so each reader sees whichever value was set last.
 */
package app.feed;

import android.util.JsonReader;

import com.facebook.debug.tracer.Tracer;
import com.facebook.libraries.mlkit.internal.jnibindings.GbdtClassifierWrapper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * State is kept in AtomicReferences rather than plain fields so the same reference objects can be
 * handed to the static setModel and to ModelDownloadListener. Each of them replaces whole values
 * with set, and getters read one value with get, without any locking in this class.
 */
public final class MLClientEvaluator {

    /**
     * Its executor field runs the DownloadTask that the constructor queues.
     */
    public final GraphQlClient taskExecutor;
    /**
     * Starts as a config with a null model id and an empty featureGroups list, so getModelId
     * returns null until an update with a non-null id is applied.
     */
    public final AtomicReference<ModelConfig> configRef;
    public final MlkitContext mlContext;
    /**
     * Holds the GbdtClassifierWrapper built from the serialized model string. It stays null until
     * some update carries a non-null serialized model, and an update without one leaves the
     * previous wrapper in place.
     */
    public final AtomicReference<GbdtClassifierWrapper> featureExtractorRef = new AtomicReference<>();
    /**
     * Replaced with a fresh FeatureExtractor on every setModel call, whatever the update contains.
     */
    public final AtomicReference<FeatureExtractor> featureHolderRef;
    public Integer instanceId;
    public final GatekeeperStore gatekeepers;
    /**
     * Null until the first setModel call. setModel treats null as ModelState.EMPTY when merging,
     * and getFeatureGroup returns null while it is unset.
     */
    public final AtomicReference<ModelState> modelStateRef;
    public final QuickPerformanceLogger perfLogger;

    /**
     * cache may be null, in which case the disk lookup is skipped and only the download is queued.
     * modelRequest supplies the model name used for the cache key, the perf marker and the
     * ModelSpec, plus the feature group ids passed to the download.
     */
    public MLClientEvaluator(
            MlkitContext mlContext,
            QuickPerformanceLogger perfLogger,
            GatekeeperStore gatekeepers,
            GraphQlClient taskExecutor,
            EvaluatorDiskCache cache,
            ModelRequest modelRequest,
            Integer instanceId) {
        // The initial config is built before any tracing or cache work, so configRef is never
        // null. featureHolderRef and modelStateRef start out holding null.
        ModelInfoBuilder initialConfig = new ModelInfoBuilder();
        initialConfig.modelId = null;
        initialConfig.featureGroups = ImmutableList.of();

        this.configRef = new AtomicReference<>(initialConfig.build());
        this.featureHolderRef = new AtomicReference<>();
        this.modelStateRef = new AtomicReference<>();

        Tracer.begin("MLClientEvaluator:constructor");
        final String modelName = modelRequest.name;
        this.mlContext = mlContext;
        this.perfLogger = perfLogger;
        this.gatekeepers = gatekeepers;
        this.instanceId = instanceId;
        this.taskExecutor = taskExecutor;
        // The marker opened here is closed in the outer finally with action code 2 whether or not
        // the cache read or the queueing throws. setModel adds its marker points to the same
        // marker id while the marker is open.
        perfLogger.markerStart(22872067, "name", modelName);
        ModelCacheKeys.tagModelState(22872067, perfLogger, modelStateRef);
        try {
            // Stays null unless the model id, serialized model, server features, whitelist and
            // sample weights are all present and parse. Any missing piece is logged and leaves
            // only the download to run.
            ModelState modelState = null;
            if (cache != null) {
                Tracer.begin("ModelCache.getModelFromCache");
                try {
                    String cacheKey = ModelCacheKeys.cacheKeyFor(modelName);
                    try {
                        // Open a snapshot of the cached entry; null when the entry is missing or unreadable
                        LruDiskCache diskCache = cache.cache;
                        CacheSnapshot snapshot;
                        // The entry table, the journal and the operation count are read and
                        // updated while holding the disk cache's monitor, so other code that locks
                        // the same object cannot interleave with this lookup.
                        synchronized (diskCache) {
                            // A null journalWriter marks a closed cache. The IllegalStateException
                            // is not in the catch list below, so it propagates out of the
                            // constructor after the finally blocks end the trace and the marker,
                            // and no download is queued.
                            if (diskCache.journalWriter == null) {
                                throw new IllegalStateException("cache is closed");
                            }
                            LruDiskCache.validateKey(cacheKey);
                            CacheEntry entry = (CacheEntry) diskCache.entries.get(cacheKey);
                            snapshot = null;
                            // A key with no entry and an entry that is not readable both leave
                            // snapshot null, which skips the whole restore.
                            if (entry != null && entry.readable) {
                                // One stream is opened per value slot. Each stored field is read
                                // later from its slot by the integer index taken from a Constants
                                // key.
                                InputStream[] streams = new InputStream[diskCache.valueCount];
                                boolean opened = true;
                                try {
                                    for (int i = 0; i < diskCache.valueCount; i++) {
                                        File file = entry.getValueFile(i);
                                        streams[i] = new FileInputStream(file);
                                    }
                                } catch (FileNotFoundException e) {
                                    // A value file is gone: release the streams opened so far
                                    for (int i = 0; i < diskCache.valueCount; i++) {
                                        InputStream stream = streams[i];
                                        if (stream == null) {
                                            break;
                                        }
                                        StreamUtils.closeQuietly(stream);
                                    }
                                    opened = false;
                                }
                                // A snapshot is created only when every value file opened.
                                // Otherwise the method falls through with snapshot still null, as
                                // for a missing entry.
                                if (opened) {
                                    // A successful read bumps the operation count and appends a
                                    // READ line to the journal. When needsRebuild reports true,
                                    // cleanupTask is submitted to the cache's executor rather than
                                    // run while the lock is held.
                                    diskCache.operationCount++;
                                    diskCache.journalWriter.append("READ " + cacheKey + '\n');
                                    if (LruDiskCache.needsRebuild(diskCache)) {
                                        diskCache.executorService.submit(diskCache.cleanupTask);
                                    }
                                    snapshot = new CacheSnapshot(diskCache, streams, entry.lengths);
                                }
                            }
                        }
                        // Fields are checked in a fixed order and each missing one stops the
                        // restore with a log line. Only the experiment is optional. A missing
                        // model id or serialized model logs a warning, while a missing server
                        // features string or whitelist logs only a notice.
                        if (snapshot != null) {
                            // readSnapshotValue returns an Object that is cast to String. A
                            // ClassCastException or ClassNotFoundException from this path is
                            // caught by the multi-catch below and logged as an unexpected failure.
                            String context =
                                    (String) EvaluatorDiskCache.readSnapshotValue(
                                            snapshot, Constants.MODEL_ID_KEY.intValue());
                            if (context == null) {
                                Logger2.logWarning(
                                        "mlkit/ModelCache",
                                        "getModelFromCache/model id is null for model %s",
                                        modelName);
                            } else {
                                String serializedModel =
                                        (String) EvaluatorDiskCache.readSnapshotValue(
                                                snapshot, Constants.SERIALIZED_MODEL_KEY.intValue());
                                if (serializedModel == null) {
                                    Logger2.logWarning(
                                            "mlkit/ModelCache",
                                            "getModelFromCache/serialized model is null for model %s with"
                                                    + " id %s",
                                            modelName,
                                            context);
                                } else {
                                    String serializedServerFeatures =
                                            (String) EvaluatorDiskCache.readSnapshotValue(
                                                    snapshot, Constants.SERVER_FEATURES_KEY.intValue());
                                    if (serializedServerFeatures == null) {
                                        Logger2.logNotice(
                                                "mlkit/ModelCache",
                                                "getModelFromCache/serialized server features is null for"
                                                    + " model %s with id %s",
                                                modelName,
                                                context);
                                    } else {
                                        String featureGroupsString =
                                                (String) EvaluatorDiskCache.readSnapshotValue(
                                                        snapshot,
                                                        Constants.FEATURE_GROUP_WHITELIST_KEY.intValue());
                                        // The whitelist is a JSON object mapping group-id strings
                                        // to arrays of ints. For example, {"7":[1,2],"9":[]}
                                        // yields FeatureGroup(7,[1,2]) and FeatureGroup(9,[]). A
                                        // non-numeric group name throws NumberFormatException from
                                        // Long.parseLong, which reaches the outer catch and not
                                        // the IOException handler.
                                        if (featureGroupsString != null) {
                                            ImmutableList featureGroups;
                                            if (featureGroupsString == null) {
                                                featureGroups = null;
                                            } else {
                                                try {
                                                    JsonReader jsonReader =
                                                            new JsonReader(
                                                                    new StringReader(featureGroupsString));
                                                    try {
                                                        ArrayList<FeatureGroup> gs = new ArrayList<>();
                                                        jsonReader.beginObject();
                                                        while (jsonReader.hasNext()) {
                                                            long groupId =
                                                                    Long.parseLong(jsonReader.nextName());
                                                            ArrayList<Integer> fs = new ArrayList<>();
                                                            jsonReader.beginArray();
                                                            while (jsonReader.hasNext()) {
                                                                fs.add(jsonReader.nextInt());
                                                            }
                                                            jsonReader.endArray();
                                                            ImmutableList featureIds =
                                                                    ImmutableList.copyOf(fs);
                                                            gs.add(
                                                                    new FeatureGroup(
                                                                            Long.valueOf(groupId),
                                                                            featureIds));
                                                        }
                                                        jsonReader.endObject();
                                                        featureGroups = ImmutableList.copyOf(gs);
                                                    } catch (Throwable th) {
                                                        try {
                                                            jsonReader.close();
                                                        } catch (Throwable th2) {
                                                        }
                                                        throw th;
                                                    }
                                                    jsonReader.close();
                                                } catch (IOException e) {
                                                    Logger2.logError(
                                                            "mlkit/MLFeatureGroupWhitelistSerializer",
                                                            e,
                                                            "deserializeWhitelists failed for %s",
                                                            featureGroupsString);
                                                    featureGroups = null;
                                                }
                                            }
                                            // A whitelist that failed to parse blocks the restore
                                            // just like a missing one, but it is logged as a
                                            // warning.
                                            if (featureGroups == null) {
                                                Logger2.logWarning(
                                                        "mlkit/ModelCache",
                                                        "getModelFromCache/feature group whitelist failed"
                                                            + " to deserialize for model %s with id %s",
                                                        modelName,
                                                        context);
                                            } else {
                                                // The experiment is optional. Both an absent string
                                                // and a parse failure leave experiment null, and
                                                // neither stops the ModelState from being built.
                                                String experimentString =
                                                        (String) EvaluatorDiskCache.readSnapshotValue(
                                                                snapshot,
                                                                Constants.EXPERIMENT_KEY.intValue());
                                                Experiment experiment;
                                                if (experimentString == null) {
                                                    experiment = null;
                                                } else {
                                                    Experiment exp = null;
                                                    if (experimentString != null) {
                                                        try {
                                                            JsonReader jsonReader =
                                                                new JsonReader(new StringReader(experimentString));
                                                            try {
                                                                // The value is expected to be a JSON array, and only
                                                                // its first element is read, as an object with
                                                                // "name" and "phase" keys. An empty array leaves exp
                                                                // null. For example,
                                                                // [{"name":"exp","phase":3,"extra":true}] gives
                                                                // Experiment("exp",3) and the "extra" value is
                                                                // skipped.
                                                                jsonReader.beginArray();
                                                                if (jsonReader.hasNext()) {
                                                                    ModelInfoDraft builder = new ModelInfoDraft();
                                                                    jsonReader.beginObject();
                                                                    while (jsonReader.hasNext()) {
                                                                        String name = jsonReader.nextName();
                                                                        // b encodes the key: 0 for "name", 1 for "phase", -1
                                                                        // for anything else. The string's hash is compared
                                                                        // first and equals then confirms the match, so a key
                                                                        // whose hash merely collides still ends up as -1 and
                                                                        // is skipped.
                                                                        byte b = -1;
                                                                        int hashCode = name.hashCode();
                                                                        if (hashCode != 3373707) {
                                                                            if (hashCode
                                                                                    == 106629499) {
                                                                                if (name.equals("phase")) {
                                                                                    b = 1;
                                                                                }
                                                                            }
                                                                        } else if (name
                                                                                .equals("name")) {
                                                                            b = 0;
                                                                        }
                                                                        if (b != 0) {
                                                                            if (b == 1) {
                                                                                // Fields never seen in the object keep whatever
                                                                                // defaults the ModelInfoDraft has, and those
                                                                                // defaults are passed to the Experiment.
                                                                                builder.phase =
                                                                                        jsonReader.nextInt();
                                                                            } else {
                                                                                jsonReader.skipValue();
                                                                            }
                                                                        } else {
                                                                            builder.name =
                                                                                    jsonReader.nextString();
                                                                        }
                                                                    }
                                                                    jsonReader.endObject();
                                                                    exp =
                                                                            new Experiment(
                                                                                    builder.name,
                                                                                    builder.phase);
                                                                }
                                                                jsonReader.endArray();
                                                            } catch (Throwable th) {
                                                                try {
                                                                    jsonReader.close();
                                                                } catch (Throwable th2) {
                                                                }
                                                                throw th;
                                                            }
                                                            jsonReader.close();
                                                        } catch (IOException e) {
                                                            Logger2.logError(
                                                                    "mlkit/LooperExperimentDataSerializer",
                                                                    e,
                                                                    "deserializeExperimentData failed for"
                                                                        + " %s",
                                                                    experimentString);
                                                            exp = null;
                                                        }
                                                    }
                                                    experiment = exp;
                                                }
                                                // Sample weights are required. An absent string and
                                                // a parse failure both end with the warning below
                                                // and no ModelState.
                                                String analyticsEventSampleWeightsString =
                                                        (String) EvaluatorDiskCache.readSnapshotValue(
                                                                snapshot,
                                                                Constants.SAMPLE_WEIGHTS_KEY.intValue());
                                                SampleWeights analyticsEventSampleWeights;
                                                if (analyticsEventSampleWeightsString == null) {
                                                    analyticsEventSampleWeights = null;
                                                } else {
                                                    SampleWeights sw = null;
                                                    if (analyticsEventSampleWeightsString != null) {
                                                        try {
                                                            JsonReader jsonReader =
                                                                new JsonReader(new StringReader(analyticsEventSampleWeightsString));
                                                            try {
                                                                SampleWeightsDraft builder =
                                                                        new SampleWeightsDraft();
                                                                // The value is a JSON object of named long weights.
                                                                // Each value is read with nextLong before its name
                                                                // is matched, so values under unknown keys are
                                                                // consumed too and must still be numeric.
                                                                jsonReader.beginObject();
                                                                while (jsonReader.hasNext()) {
                                                                    String name = jsonReader.nextName();
                                                                    long value = jsonReader.nextLong();
                                                                    byte b = -1;
                                                                    // b maps the key to a slot: 0 feature_extraction, 1
                                                                    // initialization, 2 label, 3 model_refresh, 4
                                                                    // prediction, 5 server_features_refresh, and -1 for
                                                                    // any other key. Each case checks the hash and then
                                                                    // confirms with equals.
                                                                    switch (name.hashCode()) {
                                                                        case -935265339:
                                                                            if (name.equals("model_refresh")) {
                                                                                b = 3;
                                                                            }
                                                                            break;
                                                                        case -82652587:
                                                                            if (name.equals(
                                                                                    "server_features_refresh")) {
                                                                                b = 5;
                                                                            }
                                                                            break;
                                                                        case 102727412:
                                                                            if (name.equals("label")) {
                                                                                b = 2;
                                                                            }
                                                                            break;
                                                                        case 1011639504:
                                                                            if (name.equals("feature_extraction")) {
                                                                                b = 0;
                                                                            }
                                                                            break;
                                                                        case 1161234575:
                                                                            if (name.equals("prediction")) {
                                                                                b = 4;
                                                                            }
                                                                            break;
                                                                        case 2063169696:
                                                                            if (name.equals("initialization")) {
                                                                                b = 1;
                                                                            }
                                                                            break;
                                                                    }
                                                                    // The nested branches route each code to its builder
                                                                    // field, and -1 matches no branch, so its value is
                                                                    // dropped. For example, {"label":5,"foo":9} sets
                                                                    // only label to 5, and the other five weights keep
                                                                    // the SampleWeightsDraft defaults.
                                                                    if (b != 0) {
                                                                        if (b == 1) {
                                                                            builder.initialization = value;
                                                                        } else if (b != 2) {
                                                                            if (b != 3) {
                                                                                if (b != 4) {
                                                                                    if (b == 5) {
                                                                                        builder.serverFeaturesRefresh =
                                                                                                value;
                                                                                    }
                                                                                } else {
                                                                                    builder.prediction = value;
                                                                                }
                                                                            } else {
                                                                                builder.modelRefresh = value;
                                                                            }
                                                                        } else {
                                                                            builder.label = value;
                                                                        }
                                                                    } else {
                                                                        builder.featureExtraction = value;
                                                                    }
                                                                }
                                                                jsonReader.endObject();
                                                                sw =
                                                                        new SampleWeights(
                                                                                builder.featureExtraction,
                                                                                builder.initialization,
                                                                                builder.label,
                                                                                builder.modelRefresh,
                                                                                builder.prediction,
                                                                                builder.serverFeaturesRefresh);
                                                            } catch (Throwable th) {
                                                                try {
                                                                    jsonReader.close();
                                                                } catch (Throwable th2) {
                                                                }
                                                                throw th;
                                                            }
                                                            jsonReader.close();
                                                        } catch (IOException e) {
                                                            Logger2.logError(
                                                                    "mlkit/LooperAnalyticsEventSampleWeightsSerializer",
                                                                    e,
                                                                    "deserializeAnalyticsSampleWeights"
                                                                        + " failed for %s",
                                                                    analyticsEventSampleWeightsString);
                                                            sw = null;
                                                        }
                                                    }
                                                    analyticsEventSampleWeights = sw;
                                                }
                                                if (analyticsEventSampleWeights == null) {
                                                    Logger2.logWarning(
                                                            "mlkit/ModelCache",
                                                            "getModelFromCache/analytics sample weights"
                                                                + " failed to deserialize for model %s with"
                                                                + " id %s",
                                                            modelName,
                                                            context);
                                                } else {
                                                    // The cached model id, held in the variable named
                                                    // context, becomes the ModelState's modelId.
                                                    modelState =
                                                            new ModelState(
                                                                    modelName,
                                                                    context,
                                                                    serializedModel,
                                                                    serializedServerFeatures,
                                                                    featureGroups,
                                                                    experiment,
                                                                    analyticsEventSampleWeights);
                                                }
                                            }
                                        } else {
                                            Logger2.logNotice(
                                                    "mlkit/ModelCache",
                                                    "getModelFromCache/serialized feature group whitelist"
                                                        + " is null for model %s with id %s",
                                                    modelName,
                                                    context);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException | ClassNotFoundException | ClassCastException | NumberFormatException th) {
                        Logger2.logException("mlkit/ModelCache", th, "Unexpected failure");
                    }
                } finally {
                    Tracer.end();
                }
            }
            // The restored state goes through setModel like a downloaded one. The experiment is
            // wrapped even when it is null, because setModel keeps the previous experiment only
            // when the wrapper itself is null.
            if (modelState != null) {
                perfLogger.markerPoint(22872067, "get_model_info");
                setModel(
                        new ModelUpdate(
                                modelState.name,
                                modelState.modelId,
                                modelState.serializedModel,
                                modelState.serializedServerFeatures,
                                modelState.featureGroups,
                                new ModelInfoWrapper(modelState.experiment),
                                modelState.sampleWeights),
                        modelStateRef,
                        featureExtractorRef,
                        featureHolderRef,
                        configRef,
                        perfLogger);
            }
            // With a restored state, the cached model id becomes the only entry in the ModelSpec's
            // id list. With no restored state, the list is empty.
            final String modelId = modelState == null ? null : modelState.modelId;
            List<Long> featureGroupIds = modelRequest.featureGroupIds;
            // The listener receives the same references and the cache, so the outcome of the
            // download acts on the state this evaluator reads.
            final ModelDownloadListener downloadListener =
                    new ModelDownloadListener(
                            configRef,
                            modelStateRef,
                            cache,
                            featureExtractorRef,
                            featureHolderRef,
                            perfLogger,
                            mlContext);
            Tracer.begin("MLClientEvaluator.downloadModel");
            try {
                GraphQlClient aSAFExecutor = taskExecutor;
                List<String> modelIds =
                        modelId != null ? Collections.singletonList(modelId) : Collections.emptyList();
                List<ModelSpec> modelSpecs =
                        Collections.singletonList(new ModelSpec(modelName, modelIds));
                // The task is handed to the executor held by the client and is not run inline by
                // this code. Its results reach this evaluator only through downloadListener.
                aSAFExecutor.executor.execute(
                        new DownloadTask(
                                aSAFExecutor, modelSpecs, featureGroupIds, downloadListener));
            } finally {
                Tracer.end();
            }
        } finally {
            perfLogger.markerEnd(22872067, (short) 2);
            Tracer.end();
        }
    }

    /**
     * Static so that any holder of the references can apply an update. Each field of the stored
     * ModelState comes from the update when non-null and from the previous state otherwise. The
     * whitelist, the server features and the classifier, however, are built from the update alone.
     * For example, an update carrying only a new model id keeps the old serialized model in the
     * state but leaves the previous classifier in place and installs an empty whitelist.
     */
    public static void setModel(
            ModelUpdate modelUpdate,
            AtomicReference<ModelState> modelStateRef,
            AtomicReference<GbdtClassifierWrapper> featureExtractorRef,
            AtomicReference<FeatureExtractor> featureHolderRef,
            AtomicReference<ModelConfig> configRef,
            QuickPerformanceLogger perfLogger) {
        Tracer.begin("MLClientEvaluator.setModel");
        try {
            // Merging against ModelState.EMPTY on the first call lets the null-fallbacks below
            // work without a separate code path.
            ModelState previousModelState = modelStateRef.get();
            if (previousModelState == null) {
                previousModelState = ModelState.EMPTY;
            }
            String modelId;
            String serializedModel;
            String featuresFile;
            ImmutableList<FeatureGroup> featureGroups;
            Experiment experiment;
            SampleWeights sampleWeights;
            String name = modelUpdate.name;
            String newModelId = modelUpdate.modelId;
            if (newModelId != null) {
                modelId = newModelId;
            } else {
                modelId = previousModelState.modelId;
            }
            String newSerializedModel = modelUpdate.serializedModel;
            if (newSerializedModel != null) {
                serializedModel = newSerializedModel;
            } else {
                serializedModel = previousModelState.serializedModel;
            }
            String newSerializedServerFeatures = modelUpdate.serializedServerFeatures;
            if (newSerializedServerFeatures != null) {
                featuresFile = newSerializedServerFeatures;
            } else {
                featuresFile = previousModelState.serializedServerFeatures;
            }
            ImmutableList newFeatureGroups = modelUpdate.featureGroups;
            if (newFeatureGroups != null) {
                // A non-null list from the update is copied into an ImmutableList. A null list
                // reuses the previous state's list.
                featureGroups = ImmutableList.copyOf(newFeatureGroups);
            } else {
                featureGroups = previousModelState.featureGroups;
            }
            // Whether the wrapper is present decides the experiment, not the experiment's own
            // value. A wrapper holding null clears the experiment, while a missing wrapper keeps
            // the previous one.
            ModelInfoWrapper wrapper = modelUpdate.infoWrapper;
            if (wrapper != null) {
                experiment = wrapper.experiment;
            } else {
                experiment = previousModelState.experiment;
            }
            SampleWeights newSampleWeights = modelUpdate.sampleWeights;
            if (newSampleWeights != null) {
                sampleWeights = newSampleWeights;
            } else {
                sampleWeights = previousModelState.sampleWeights;
            }
            ModelState finalModelState = new ModelState(name, modelId, serializedModel, featuresFile, featureGroups, experiment, sampleWeights);
            // The merged state is published before the extractor, the classifier and the config
            // are rebuilt. A concurrent reader can therefore see the new state paired with the old
            // FeatureExtractor, classifier or config.
            modelStateRef.set(finalModelState);
            Tracer.begin("MLClientEvaluator.extractFeatureWhitelist");
            Set<Integer> whitelist;
            try {
                // The whitelist is the union of feature ids across the update's groups. For
                // example, groups with ids [1,2] and [2,3] give {1,2,3}. An update without
                // featureGroups gives an empty set even when the previous state had groups.
                whitelist = new HashSet<>();
                ImmutableList featureGroupsForWhitelist = modelUpdate.featureGroups;
                if (featureGroupsForWhitelist != null) {
                    for (int i = 0; i < featureGroupsForWhitelist.size(); i++) {
                        FeatureGroup featureGroup = (FeatureGroup) featureGroupsForWhitelist.get(i);
                        whitelist.addAll(featureGroup.featureIds);
                    }
                }
            } finally {
                Tracer.end();
            }
            perfLogger.markerPoint(22872067, "set_feature_reaping_whitelist");
            List<FeatureValue> features = null;
            // Server features are parsed only from the update. The format is an object mapping
            // feature-id strings to doubles. For example, {"12":0.5,"x":1} yields
            // FeatureValue(12,0.5) and logs a warning for "x".
            String string = modelUpdate.serializedServerFeatures;
            if (string != null) {
                try {
                    JsonReader jsonReader = new JsonReader(new StringReader(string));
                    try {
                        jsonReader.beginObject();
                        features = new ArrayList<>();
                        while (jsonReader.hasNext()) {
                            String key = jsonReader.nextName();
                            double value = jsonReader.nextDouble();
                            int featureId;
                            try {
                                featureId = Integer.parseInt(key);
                            } catch (NumberFormatException e) {
                                Logger2.logWarningWithCause(
                                        "mlkit/FeatureSerializer",
                                        e,
                                        "readFeatures/failed to parse key %s as integer",
                                        key);
                                // The value was already consumed by nextDouble, so skipping the
                                // key leaves the reader positioned at the next name.
                                continue;
                            }
                            features.add(FeatureValue.create(featureId, value));
                        }
                        jsonReader.endObject();
                    } catch (Throwable th) {
                        try {
                            jsonReader.close();
                        } catch (Throwable th2) {
                        }
                        throw th;
                    }
                    jsonReader.close();
                } catch (IOException e) {
                    Logger2.logError("mlkit/FeatureSerializer", e, "deserializeFeatures failed for %s", string);
                    // A failed parse sets features back to null. That yields an empty
                    // server-feature list and also leaves the config's featureGroups unchanged
                    // below.
                    features = null;
                }
            }
            // A null result, from an absent string or a failed parse, becomes an empty list, so
            // the FeatureExtractor always receives a list.
            List<FeatureValue> serverFeatures = features != null ? features : new ArrayList<>();
            ImmutableList immutableServerFeatures = ImmutableList.copyOf(serverFeatures);
            perfLogger.markerPoint(22872067, "set_server_features");
            // The new FeatureExtractor is given modelStateRef itself rather than the merged state,
            // so it is handed the live reference.
            featureHolderRef.set(new FeatureExtractor(modelUpdate.name, immutableServerFeatures, whitelist, modelStateRef, perfLogger));
            perfLogger.markerPoint(22872067, "set_feature_extractor");
            String model = modelUpdate.serializedModel;
            // The classifier is replaced only when the update carries a serialized model.
            // Otherwise the previous wrapper, possibly null, stays.
            if (model != null) {
                featureExtractorRef.set(new GbdtClassifierWrapper(model));
                perfLogger.markerPoint(22872067, "serialized_model_set");
            }
            // When the merged model id is anything but "INVALID" and there is still no classifier,
            // a critical log records the model name and the length of the update's model string,
            // or 0 when the update had none.
            if (!"INVALID".equals(finalModelState.modelId) && featureExtractorRef.get() == null) {
                Logger2.logCritical("mlkit/MLClientEvaluator", "setModel/failed to create model %s from string (len = %d)", modelUpdate.name, model != null ? model.length() : 0);
            }
            String newModelId2 = modelUpdate.modelId;
            SampleWeights newSampleWeights2 = modelUpdate.sampleWeights;
            // The new config starts from a builder copy of the current one, and only non-null
            // update values overwrite its fields.
            ModelConfig modelConfig = (ModelConfig) configRef.get();
            ModelInfoBuilder builder = ModelConfig.toBuilder(modelConfig);
            if (newModelId2 != null) {
                builder.modelId = newModelId2;
            }
            if (features != null) {
                // When features were parsed, featureGroups is set to their ids widened to long, in
                // reader order. For example, {"12":0.5,"7":1.0} gives [12,7]. A parsed but empty
                // object gives an empty list.
                ImmutableList.Builder idListBuilder = ImmutableList.builder();
                for (FeatureValue feature : features) {
                    idListBuilder.add((long) feature.featureId);
                }
                builder.featureGroups = idListBuilder.build();
            }
            if (newSampleWeights2 != null) {
                builder.sampleWeights = newSampleWeights2;
            }
            // The config is published last, after the state, the extractor and the classifier are
            // set.
            configRef.set(builder.build());
        } finally {
            Tracer.end();
        }
    }

    /**
     * When gatekeeper 838 is on, SampleWeights.DEFAULT is returned regardless of what any update
     * set. Otherwise the weights come from a builder round-trip of the current config.
     */
    public final SampleWeights getSampleWeights() {
        if (gatekeepers.getBoolean(838, false)) {
            return SampleWeights.DEFAULT;
        }
        return ModelConfig.toBuilder((ModelConfig) configRef.get()).build().sampleWeights;
    }

    /**
     * Returns the experiment of the latest merged state. It is null before any setModel call, or
     * when the state carries no experiment.
     */
    public final Experiment getFeatureGroup() {
        ModelState modelState = (ModelState) modelStateRef.get();
        if (modelState == null) {
            return null;
        }
        return modelState.experiment;
    }

    /**
     * Null until an update with a non-null model id has been applied, because the initial config
     * sets modelId to null.
     */
    public final String getModelId() {
        return ModelConfig.toBuilder((ModelConfig) configRef.get()).build().modelId;
    }
}
