/*
 * Turns the response to a batched model request into model updates, or into errors reported
 * against the whole batch. onSuccess first collects user feature values once from the response and
 * then walks each returned model. For each one it checks the name, id and payload, serializes the
 * shared features, parses feature groups, experiment and sample weights, and builds an update
 * holding only values that differ from the listener's current model. That update is written to the
 * listener's disk cache, applied through MLClientEvaluator.setModel, and may trigger sampled
 * refresh logging. A missing or empty response, and onFailure, each report one error covering
 * every spec.
 */
package app.feed;

import android.text.TextUtils;
import android.util.JsonWriter;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Callback for the MlKit getModelsAsync GraphQL request.
 */
public final class MlKitModelsCallback implements ResultCallback {
    public final GraphQlClient context;
    /**
     * The batch of specs; every error this callback reports, even one about a single model, is
     * passed this whole list.
     */
    public final ImmutableList requests;
    /**
     * Receives errors and supplies the shared state that onSuccess reads and replaces: the current
     * model, config, predictor, feature extractor, cache, change listeners and logging context.
     */
    public final ModelDownloadListener responseHandler;

    /**
     * Stores the three values as given, with no checks; a null handler only shows up later, as a
     * NullPointerException once a result or failure arrives and the handler is used.
     */
    public MlKitModelsCallback(GraphQlClient context, ImmutableList requests, ModelDownloadListener responseHandler) {
        this.context = context;
        this.requests = requests;
        this.responseHandler = responseHandler;
    }

    /**
     * Writes each feature as a name/value pair keyed by its numeric id, so the writer must already
     * be inside an open object.
     */
    public static void writeFeatures(JsonWriter writer, List features) throws IOException {
        // Every element must be a FeatureValue, and anything else fails with ClassCastException
        // when the loop reaches it; an empty list writes nothing and leaves the open object
        // unchanged.
        for (FeatureValue featureValue : (List<FeatureValue>) features) {
            // The numeric id becomes the JSON name in decimal, so id 12 is written under the key
            // "12".
            writer.name(String.valueOf(featureValue.id));
            writer.value(featureValue.value());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result is allowed here and falls through to the no-response branch at the end.
        GraphQLResultHolder graphQLResult = (GraphQLResult) result;
        // specs is the list handed to every reportError call below, whichever model caused the
        // error.
        ImmutableList specs = this.requests;
        ModelDownloadListener listener = this.responseHandler;
        // The response counts only when the model list is non-empty; a null result or an empty
        // list goes to the else branch and reports every spec.
        if (graphQLResult != null && graphQLResult.result != null
            && !((GSTModelShape1S0000000) graphQLResult.result)
                               .AHd(997)
                               .AHq(221)
                               .isEmpty()) {
            // This is the same model collection the condition above found non-empty.
            GSTModelShape1S0000000 graphQLResultResponse = (GSTModelShape1S0000000) graphQLResult.result;
            ImmutableCollection serverModels = graphQLResultResponse.AHd(997).AHq(221);
            // User-feature nodes are read from the same response child as the models; an empty
            // collection simply yields no user features.
            ImmutableCollection serverUserFeatures =
                    graphQLResultResponse.AHd(997).A04(1419946937, GSTModelShape1S0000000.class, -1415295793);

            // collect requested model ids
            Set<String> modelIdsSet = new HashSet<>();
            // Each spec may carry several ids, and they are all merged into one set.
            Iterator specsIterator = specs.iterator();
            while (specsIterator.hasNext())
                modelIdsSet.addAll(
                        ((ModelSpec) specsIterator.next()).modelIds);
            // Duplicate ids across specs collapse here. The set is used only to accept responses
            // that omit the serialized model.
            ImmutableSet requestedModelIds = ImmutableSet.copyOf((java.lang.Iterable) modelIdsSet);

            // get user features
            List booleanFeatures = new ArrayList();
            // There is one list per value type; each keeps the order in which values were read
            // across all nodes, and all four are copied into immutable lists once the loop ends.
            List stringFeatures = new ArrayList();
            List longFeatures = new ArrayList();
            List doubleFeatures = new ArrayList();
            // User features are collected once from all nodes and shared by every model in the
            // response.
            Iterator iteratorNodes = serverUserFeatures.iterator();
            // This works like a plain hasNext loop; the break is its only exit.
            while (true) {
                if (!iteratorNodes.hasNext())
                    break;

                GSTModelShape1S0000000 serverUserFeature = (GSTModelShape1S0000000) iteratorNodes.next();
                // A node whose nested feature object is absent contributes nothing and is passed
                // over by the null check below.
                AudienceOptionData modelFeatures =
                        (GSTModelShape1S0000000) serverUserFeature.A01(
                                -290659267, GSTModelShape1S0000000.class, -2037484468);
                if (modelFeatures != null) {
                    // String values: the id is parsed from text, while the value is taken as a
                    // string unchanged.
                    Iterator string_feature_value = modelFeatures.A04(
                                    -1271649897, GSTModelShape1S0000000.class, -241755212)
                                                            .iterator();
                    while (string_feature_value.hasNext()) {
                        GSTModelShape1S0000000 stringFeatureValue =
                                (GSTModelShape1S0000000) string_feature_value.next();
                        // These parses run before the per-model try, so a non-numeric id raises a
                        // NumberFormatException that is not handled inside this method.
                        FeatureValue f = FeatureValue.ofString(
                                Integer.parseInt(stringFeatureValue.AHs(199)), stringFeatureValue.A3j(17));
                        stringFeatures.add(f);
                    }
                    Iterator boolean_feature_value =
                            modelFeatures
                                    .A04(93921993, GSTModelShape1S0000000.class, 1794429411)
                                    .iterator();
                    while (boolean_feature_value.hasNext()) {
                        GSTModelShape1S0000000 booleanFeatureValue = (GSTModelShape1S0000000) boolean_feature_value.next();
                        // Boolean values: the id comes from text, and the value is read directly
                        // as a boolean.
                        FeatureValue f = FeatureValue.ofBoolean(
                                Integer.parseInt(booleanFeatureValue.AHs(199)), booleanFeatureValue.getBooleanValue(111972721));
                        booleanFeatures.add(f);
                    }
                    Iterator long_feature_value =
                            modelFeatures
                                    .A04(3237476, GSTModelShape1S0000000.class, 415368270)
                                    .iterator();
                    while (long_feature_value.hasNext()) {
                        GSTModelShape1S0000000 longFeatureValue = (GSTModelShape1S0000000) long_feature_value.next();
                        // Long values arrive as text: Long.parseLong turns "12" into 12L but
                        // throws NumberFormatException on "1.5" or on null, and that exception is
                        // not caught here.
                        FeatureValue f = FeatureValue.ofLong(
                                Integer.parseInt(longFeatureValue.AHs(199)), Long.parseLong(longFeatureValue.AHs(507)));
                        longFeatures.add(f);
                    }
                    Iterator double_feature_value =
                            modelFeatures
                                    .A04(-282181853, GSTModelShape1S0000000.class, -2113953916)
                                    .iterator();
                    while (double_feature_value.hasNext()) {
                        GSTModelShape1S0000000 doubleFeatureValue = (GSTModelShape1S0000000) double_feature_value.next();
                        // Double values arrive as text: "2.5" parses to 2.5, while a null string
                        // makes Double.parseDouble throw NullPointerException, which is also
                        // outside the per-model handler.
                        FeatureValue f = FeatureValue.ofDouble(
                                Integer.parseInt(doubleFeatureValue.AHs(199)), Double.parseDouble(doubleFeatureValue.AHs(507)));
                        doubleFeatures.add(f);
                    }
                }
            }
            // group user features
            FeatureHolder userFeatures = new FeatureHolder(
                    ImmutableList.copyOf((java.util.Collection) stringFeatures),
                    ImmutableList.copyOf((java.util.Collection) booleanFeatures),
                    ImmutableList.copyOf((java.util.Collection) longFeatures),
                    ImmutableList.copyOf((java.util.Collection) doubleFeatures));

            // Models are processed one at a time in response order; a validation error or a
            // NumberFormatException ends only the current model, and the loop goes on with the
            // next.
            Iterator iteratorModels = serverModels.iterator();
            while (iteratorModels.hasNext()) {
                // Each element is cast to the model shape, and this node supplies every per-model
                // field read below.
                GSTModelShape1S0000000 modelData = (GSTModelShape1S0000000) iteratorModels.next();
                // Only NumberFormatException is caught here; any other exception leaves onSuccess
                // and ends the loop for the remaining models.
                try {
                    // The name identifies the model from here on: in error messages, as the basis
                    // of the cache key and in the refresh logging.
                    String modelName = modelData.AHs(283);
                    if (modelName == null) {
                        // A nameless model cannot be matched to a spec, so the error lists every
                        // requested name and is reported against all specs.
                        Set requestedNames = new HashSet();
                        // Duplicate spec names collapse in the set, and HashSet order means the
                        // joined list need not follow the order of the specs.
                        Iterator namesIterator = specs.iterator();
                        while (namesIterator.hasNext()) {
                            requestedNames.add(((ModelSpec) namesIterator.next()).modelName);
                        }
                        Object[] arguments = new Object[] {
                            TextUtils.join(", ",
                                    ImmutableSet.copyOf((java.lang.Iterable) requestedNames))
                        };
                        // With specs named a and b, the message ends "while fetching models for a,
                        // b", though the two names may appear in either order.
                        String errorMessage = StringFormatUtil.formatStrLocaleSafe(
                            "getModelsAsync/model name is null while fetching models for %s", arguments);
                        listener.reportError(specs, errorMessage);
                        Logger2.logInfo("mlkit/FbGraphQLHelper", errorMessage);
                        // continue skips only this model; the remaining models are still
                        // processed.
                        continue;
                    }

                    // The id and payload pair decides the path. Both null marks a detection model,
                    // an id missing beside a payload is an error, an id without a payload must be
                    // a requested id, and both present is a full new model.
                    String modelIdResult = modelData.A08(-619038223);
                    String serializedModelResult = modelData.A08(104069929);
                    // Both null marks a detection model: it skips the id and payload checks below
                    // and is never written to the disk cache, but its update is still applied to
                    // the listener.
                    boolean isDetectionModel =
                            (modelIdResult == null) && serializedModelResult == null;
                    // Detection models skip both checks and go straight to feature serialization.
                    if (!isDetectionModel) {
                        String errorMessage;
                        if (modelIdResult == null) {
                            Object[] arguments = new Object[] { modelName };
                            // For a model m that has no id, the message reads
                            // "getModelsAsync/model id is null for model m".
                            errorMessage = StringFormatUtil.formatStrLocaleSafe(
                                "getModelsAsync/model id is null for model %s", arguments);
                            listener.reportError(specs, errorMessage);
                            Logger2.logInfo("mlkit/FbGraphQLHelper", errorMessage);
                            continue;
                        }

                        // A null serialized model is accepted only when the id was one of the
                        // requested ids, so the model already on the client can be reused; for any
                        // other id it is an error.
                        if (serializedModelResult == null && !requestedModelIds.contains((Object) modelIdResult)) {
                            // Example: with requested ids {"a"}, id "a" with no payload passes and
                            // id "b" with no payload is reported, while a response that has a
                            // payload passes with any id.
                            Object[] arguments = new Object[] { modelName };
                            errorMessage = StringFormatUtil.formatStrLocaleSafe(
                                    "getModelsAsync/serialized model is null for model %s", arguments);
                            listener.reportError(specs, errorMessage);
                            Logger2.logInfo("mlkit/FbGraphQLHelper", errorMessage);
                            continue;
                        }
                    }

                    // serialize model features
                    String serializedServerFeatures = null;
                    // Serialization runs again for each model even though the user features are
                    // shared, so every model in one response gets an identical string.
                    StringWriter writer = new StringWriter();
                    JsonWriter jWriter = new JsonWriter(writer);
                    try {
                        // Output is a single object keyed by feature id, written longs, booleans,
                        // strings, doubles in that order. For example, {"3":5,"8":true}.
                        jWriter.beginObject();
                        // With no user features at all the result is "{}", not null, so the null
                        // check below does not trigger.
                        MlKitModelsCallback.writeFeatures(jWriter, userFeatures.longFeatures);
                        MlKitModelsCallback.writeFeatures(jWriter, userFeatures.booleanFeatures);
                        MlKitModelsCallback.writeFeatures(jWriter, userFeatures.stringFeatures);
                        MlKitModelsCallback.writeFeatures(jWriter, userFeatures.doubleFeatures);
                        jWriter.endObject();
                        // Both writers are flushed before close, so the whole JSON text sits in
                        // the StringWriter buffer before it is read.
                        jWriter.flush();
                        writer.flush();
                        jWriter.close();
                        // This is assigned only after every write succeeded, so a failure partway
                        // through leaves null rather than partial JSON.
                        serializedServerFeatures = writer.getBuffer().toString();
                    } catch (IOException ex) {
                        // The IOException is logged and swallowed, and the null value then drives
                        // the error path below.
                        Logger2.logErrorFormat("mlkit/FeatureSerializer", ex, "serializeFeatures failed for %s", userFeatures);
                    }

                    // This is null only when serialization threw; the model is then skipped with
                    // an error.
                    if (serializedServerFeatures == null) {
                        Object[] arguments = new Object[] { modelName };
                        String errorMessage = StringFormatUtil.formatStrLocaleSafe(
                                "getModelsAsync/serializedServerFeatures model is null for model %s", arguments);
                        // Like the other per-model errors, this one goes to every spec in the
                        // batch and then moves on to the next model.
                        listener.reportError(specs, errorMessage);
                        Logger2.logInfo("mlkit/FbGraphQLHelper", errorMessage);
                        continue;
                    } else {
                        // parse model feature groups
                        List featureGroups = new ArrayList();
                        // The whitelist groups come from the model node; an empty collection
                        // yields an empty list, not null.
                        ImmutableCollection featureWhitelist =
                                modelData.A04(-2121104578, GSTModelShape1S0000000.class, 445784329);
                        Iterator feature_ids = featureWhitelist.iterator();
                        while (feature_ids.hasNext()) {
                            FeatureGroup featureGroup;

                            // build model feature group
                            GSTModelShape1S0000000 feature_group =
                                    (GSTModelShape1S0000000) feature_ids.next();
                            String group_id = feature_group.AHs(182);
                            // Groups without an id are dropped. A non-numeric group or feature id
                            // throws NumberFormatException, handled below, which skips the whole
                            // model.
                            if (group_id == null) {
                                featureGroup = null;
                            } else {
                                List features = new ArrayList();
                                // Group ids are parsed as long, so "7" becomes 7L; an id outside
                                // the long range also throws NumberFormatException.
                                Long lgroup_id = Long.parseLong(group_id);
                                ImmutableList featureIdValues =
                                        feature_group.A03(-121439682);
                                Iterator featureIds = featureIdValues.iterator();
                                while (featureIds.hasNext()) {
                                    // Each entry must be a String; ["1","2"] becomes [1, 2],
                                    // keeping the response order.
                                    features.add(Integer.parseInt((String) featureIds.next()));
                                }
                                ImmutableList immutable_features = ImmutableList.copyOf(
                                        (java.util.Collection) features);
                                FeatureGroup f0 = new FeatureGroup(lgroup_id, immutable_features);
                                featureGroup = f0;
                            }
                            // Only groups built in the else branch are kept.
                            if (featureGroup != null) {
                                featureGroups.add(featureGroup);
                            }
                        }

                        // The update carries a copy of this list only when the model changed;
                        // otherwise the parsed groups are discarded.
                        ImmutableList whitelist = ImmutableList.copyOf(
                                (java.util.Collection) featureGroups);

                        // parse experiment
                        String experimentName = modelData.A08(-373575292);
                        // getIntValue yields a Number that can be null, and a missing phase
                        // removes the experiment even when a name is present.
                        Number experimentPhase = modelData.getIntValue(1289328313);
                        // An experiment exists only when both name and phase are present;
                        // otherwise it is null.
                        Experiment experiment =
                                experimentName == null || experimentPhase == null
                                ? null
                                : new Experiment(experimentName, experimentPhase.intValue());

                        // parse sample weights
                        TreeJNI sampleWeights =
                                (GSTModelShape1S0000000) modelData.A01(
                                        1998681407, GSTModelShape1S0000000.class, -949617303);
                        // This is assigned in both branches, so it is never null when compared
                        // below.
                        SampleWeights sampleWeightsDTO;
                        if (sampleWeights == null) {
                            // A response without sample weights falls back to the defaults, which
                            // then take part in the change comparison like any other value.
                            sampleWeightsDTO = SampleWeights.DEFAULT;
                        } else {
                            SampleWeightsDraft draft = new SampleWeightsDraft();
                            // Each draft field is read from its own response field; two of them,
                            // model refresh and server features refresh, drive the sampled logging
                            // at the end of this method.
                            draft.featureExtraction = sampleWeights.getIntValue(1693503687);
                            draft.initialization = sampleWeights.getIntValue(-689122569);
                            draft.label = sampleWeights.getIntValue(-235485661);
                            draft.modelRefresh = sampleWeights.getIntValue(-1723372494);
                            draft.prediction = sampleWeights.getIntValue(1096370216);
                            // The chained assignment stores the last weight both in the draft and
                            // in a local, and the constructor receives the local.
                            long serverFeaturesRefresh = draft.serverFeaturesRefresh = sampleWeights.getIntValue(1937904546);
                            sampleWeightsDTO = new SampleWeights(draft.featureExtraction, draft.initialization,
                                    draft.label, draft.modelRefresh, draft.prediction, serverFeaturesRefresh);
                        }

                        // compare with the current model
                        ModelHolder curModelHolder = (ModelHolder) listener.currentModel.get();
                        // This holds the experiment parsed from the response. The update carries a
                        // ModelInfoWrapper with it when it is non-null and differs from the
                        // current experiment, or when the current one is non-null and differs from
                        // it; if the current model has {x, 2} and the response has none, the
                        // wrapper holds null and clears it.
                        Experiment curModelExperiment = experiment;
                        // A mismatch is only logged, when the server expected the client to reuse
                        // its current model. Processing continues and the differing id still
                        // counts as a change.
                        if (curModelHolder != null && serializedModelResult == null) {
                            // The check applies only when the server sent no payload, that is,
                            // when it expected the client's current model to be reused.
                            String curModelId = curModelHolder.modelId;
                            if (!curModelId.equals(modelIdResult)) {
                                Object[] arguments = new Object[] {
                                    modelName,
                                    curModelId,
                                    modelIdResult
                                };
                                // Example: current id "a" and response id "b" for model m log
                                // "mismatched model id for model m, expected a received b".
                                Logger2.logWarningFormat("mlkit/MLClientEvaluator",
                                        "getModelsAsync/mismatched model id for model %s, expected %s received %s", arguments);
                            }
                        }

                        // True when there is no current model or the id changed; this controls
                        // whether features and the whitelist are resent.
                        boolean shouldUpdateModelData =
                                curModelHolder == null || !curModelHolder.modelId.equals(modelIdResult);

                        // build the model update with only the changed values
                        ModelUpdate update = new ModelUpdate(modelName,
                                (modelIdResult != null && serializedModelResult != null) ? modelIdResult
                                                                                         : null,
                                (serializedModelResult != null) ? serializedModelResult : null,
                                (shouldUpdateModelData
                                        || !serializedServerFeatures.equals(curModelHolder.serializedServerFeatures))
                                        ? serializedServerFeatures
                                        : null,
                                shouldUpdateModelData ? ImmutableList.copyOf((java.util.Collection) whitelist)
                                                      : null,
                                ((experiment != null
                                        && !experiment.equals((curModelHolder != null)
                                                        ? curModelHolder.experiment
                                                        : null))
                                        || ((curModelHolder != null
                                                   ? curModelHolder.experiment
                                                   : null)
                                                != null
                                                && !((curModelHolder != null)
                                                                ? curModelHolder.experiment
                                                                : null)
                                                            .equals(curModelExperiment)))
                                        ? new ModelInfoWrapper(curModelExperiment)
                                        : null,
                                sampleWeightsDTO.equals(
                                        curModelHolder != null ? curModelHolder.sampleWeights : null)
                                        ? null
                                        : sampleWeightsDTO);

                        // persist updated model to disk
                        if (!isDetectionModel) {
                            // The update carries the id only alongside a payload. It carries
                            // server features when the model changed or their JSON differs, the
                            // whitelist only when the model changed, and sample weights only when
                            // they differ; null parts are not written below.
                            ModelCache modelCache = listener.modelCache;
                            // Without a cache the update is still applied to the listener; only
                            // the persistence step is skipped.
                            if (modelCache != null) {
                                String cachedModelName = update.modelName;
                                // The cache key is derived from the model name, so every update
                                // for one name goes to the same entry.
                                String cacheKey = ModelCacheKeys.toCacheKey(cachedModelName);
                                // The editor stays null when the entry is already being edited,
                                // and then no value is written for this model.
                                CacheEditor editor = null;
                                // saveError keeps the IOException from opening or writing the
                                // edit, and it decides whether the failure report and the abort
                                // run.
                                IOException saveError = null;
                                try {
                                    ModelDiskCache diskCache = modelCache.diskCache;
                                    // Editor creation is guarded by the cache lock. The DIRTY
                                    // journal line is written and flushed before the editor is
                                    // attached, so the journal marks the entry as in progress
                                    // before any value is written.
                                    synchronized (diskCache) {
                                        // IllegalStateException is not an IOException, so a closed
                                        // cache is not handled by the catch below and leaves
                                        // onSuccess.
                                        if (diskCache.journalWriter == null) {
                                            throw new IllegalStateException("cache is closed");
                                        }
                                        // The key is validated inside the lock, before any entry
                                        // is created for it.
                                        ModelDiskCache.validateKey(cacheKey);
                                        // A key with no entry gets a fresh one below.
                                        CacheEntry entry = (CacheEntry) diskCache.entries.get(cacheKey);
                                        // an entry that is already being edited gets no new editor
                                        boolean alreadyEditing = entry != null && entry.currentEditor != null;
                                        // If another edit is open, nothing is written and the
                                        // editor stays null, so this update is not persisted,
                                        // though it is still applied to the listener.
                                        if (!alreadyEditing) {
                                            if (entry == null) {
                                                entry = new CacheEntry(diskCache, cacheKey);
                                                // The new entry is registered in the map before the
                                                // journal line is written, while the lock is still
                                                // held.
                                                diskCache.entries.put(cacheKey, entry);
                                            }
                                            diskCache.journalWriter.write(new StringBuilder().append("DIRTY ")
                                                    .append(cacheKey).append('\n').toString());
                                            diskCache.journalWriter.flush();
                                            editor = new CacheEditor(diskCache, entry);
                                            // Setting currentEditor marks the entry as busy for
                                            // any other caller until the edit completes or is
                                            // aborted.
                                            entry.currentEditor = editor;
                                        }
                                    }
                                } catch (IOException e) {
                                    // An IOException from the journal write leaves no editor, so
                                    // of the steps below only the failure report runs.
                                    saveError = e;
                                    editor = null;
                                }
                                // Writes start only when an editor was actually obtained; a busy
                                // entry or a journal error skips them.
                                if (saveError == null && editor != null) {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // A reused model passes a null id and a null payload, so
                                        // neither slot is written for it and only the changed
                                        // metadata follows.
                                        String modelIdToSave = update.modelId;
                                        if (modelIdToSave != null) {
                                            ModelCache.writeValue(editor, CacheEntryIndex.MODEL_ID.intValue(), modelIdToSave);
                                        }
                                        String serializedModelToSave = update.serializedModel;
                                        if (serializedModelToSave != null) {
                                            ModelCache.writeValue(editor, CacheEntryIndex.SERIALIZED_MODEL.intValue(),
                                                    serializedModelToSave);
                                        }
                                        // Server features are written when the model changed or
                                        // when the feature JSON differs from the current model's.
                                        String serverFeaturesToSave = update.serializedServerFeatures;
                                        if (serverFeaturesToSave != null) {
                                            ModelCache.writeValue(editor, CacheEntryIndex.SERVER_FEATURES.intValue(),
                                                    serverFeaturesToSave);
                                        }

                                        // serialize feature group whitelist
                                        ImmutableCollection whitelistToSave = update.featureWhitelist;
                                        String serializedWhitelist = null;
                                        // The whitelist is present only when no model was loaded
                                        // or the model id changed.
                                        if (whitelistToSave != null) {
                                            StringWriter whitelistWriter = new StringWriter();
                                            JsonWriter whitelistJson = new JsonWriter(whitelistWriter);
                                            try {
                                                // Whitelist layout maps group id to feature ids, for
                                                // example group 7 with features 1 and 2 gives
                                                // {"7":[1,2]}.
                                                whitelistJson.beginObject();
                                                Iterator groupIterator = whitelistToSave.iterator();
                                                while (groupIterator.hasNext()) {
                                                    FeatureGroup group = (FeatureGroup) groupIterator.next();
                                                    // Each group id is written as a decimal name, and
                                                    // its feature ids follow in the order they were
                                                    // parsed.
                                                    whitelistJson.name(String.valueOf(group.groupId));
                                                    whitelistJson.beginArray();
                                                    Iterator idIterator = group.featureIds.iterator();
                                                    while (idIterator.hasNext()) {
                                                        whitelistJson.value((Integer) idIterator.next());
                                                    }
                                                    whitelistJson.endArray();
                                                }
                                                whitelistJson.endObject();
                                                serializedWhitelist = whitelistWriter.getBuffer().toString();
                                            } catch (IOException e) {
                                                // A failed serialization only logs:
                                                // serializedWhitelist stays null and that slot is
                                                // skipped, while the other slots are still written.
                                                Logger2.logErrorFormat("mlkit/MLFeatureGroupWhitelistSerializer",
                                                        e, "serialization failed for %s", whitelistToSave);
                                            }
                                        }
                                        if (serializedWhitelist != null) {
                                            ModelCache.writeValue(editor, CacheEntryIndex.FEATURE_WHITELIST.intValue(),
                                                    serializedWhitelist);
                                        }

                                        // serialize experiment
                                        ModelInfoWrapper experimentUpdate = update.experimentUpdate;
                                        String serializedExperiment = null;
                                        // The wrapper is present only when the experiment changed;
                                        // its inner experiment may be null, which still writes the
                                        // empty array that clears it.
                                        if (experimentUpdate != null) {
                                            Experiment experimentToSave = experimentUpdate.experiment;
                                            StringWriter experimentWriter = new StringWriter();
                                            JsonWriter experimentJson = new JsonWriter(experimentWriter);
                                            try {
                                                // The experiment is stored as an array: [] when
                                                // cleared, otherwise one object, for example
                                                // [{"name":"x","phase":2}].
                                                experimentJson.beginArray();
                                                if (experimentToSave != null) {
                                                    experimentJson.beginObject();
                                                    experimentJson.name("name");
                                                    experimentJson.value(experimentToSave.name);
                                                    experimentJson.name("phase");
                                                    experimentJson.value(experimentToSave.phase);
                                                    experimentJson.endObject();
                                                }
                                                experimentJson.endArray();
                                                serializedExperiment = experimentWriter.getBuffer().toString();
                                            } catch (IOException e) {
                                                Logger2.logErrorFormat("mlkit/LooperExperimentDataSerializer", e,
                                                        "serialization failed for %s", experimentToSave);
                                            }
                                        }
                                        if (serializedExperiment != null) {
                                            ModelCache.writeValue(editor, CacheEntryIndex.EXPERIMENT.intValue(),
                                                    serializedExperiment);
                                        }

                                        // serialize sample weights
                                        SampleWeights weightsToSave = update.sampleWeights;
                                        String serializedWeights = null;
                                        // Weights are present only when they differ from the
                                        // current model's, and that includes the defaults chosen
                                        // for a response without weights.
                                        if (weightsToSave != null) {
                                            StringWriter weightsWriter = new StringWriter();
                                            JsonWriter weightsJson = new JsonWriter(weightsWriter);
                                            try {
                                                // Keys are fixed snake_case names, one per weight.
                                                weightsJson.beginObject();
                                                weightsJson.name("feature_extraction");
                                                weightsJson.value(weightsToSave.featureExtraction);
                                                weightsJson.name("initialization");
                                                weightsJson.value(weightsToSave.initialization);
                                                weightsJson.name("label");
                                                weightsJson.value(weightsToSave.label);
                                                weightsJson.name("model_refresh");
                                                weightsJson.value(weightsToSave.modelRefresh);
                                                weightsJson.name("prediction");
                                                weightsJson.value(weightsToSave.prediction);
                                                weightsJson.name("server_features_refresh");
                                                weightsJson.value(weightsToSave.serverFeaturesRefresh);
                                                weightsJson.endObject();
                                                serializedWeights = weightsWriter.getBuffer().toString();
                                            } catch (IOException e) {
                                                Logger2.logErrorFormat("mlkit/LooperAnalyticsEventSampleWeightsSerializer",
                                                        e, "serialization failed for %s", weightsToSave);
                                            }
                                        }
                                        if (serializedWeights != null) {
                                            ModelCache.writeValue(editor, CacheEntryIndex.SAMPLE_WEIGHTS.intValue(),
                                                    serializedWeights);
                                        }

                                        // commit the edit
                                        if (editor.hasErrors) {
                                            // An edit with write errors is completed as failed,
                                            // and its key is then removed from the cache.
                                            ModelDiskCache.completeEdit(editor.cache, editor, false);
                                            editor.cache.remove(editor.entry.key);
                                        } else {
                                            // A clean edit is completed as successful.
                                            ModelDiskCache.completeEdit(editor.cache, editor, true);
                                        }
                                        // committed keeps the abort path below from undoing a
                                        // finished edit; if completeEdit throws, this line is
                                        // skipped and the abort still runs.
                                        editor.committed = true;
                                    } catch (IOException e) {
                                        // A write or commit failure lands here, and the abort
                                        // below then deals with whatever the editor already
                                        // started.
                                        saveError = e;
                                    }
                                }
                                if (saveError != null) {
                                    // The failure is soft-reported with the model name, for
                                    // example "Failed to save loop: m", and then logged; the model
                                    // is still applied to the listener after this.
                                    modelCache.errorReporter.softReport("LooperModelSaveFailed",
                                            new StringBuilder("Failed to save loop: ").append(cachedModelName)
                                                    .toString(), saveError);
                                    Logger2.logException("mlkit/ModelCache", saveError,
                                            "saveModelToCache/failed to save the model");
                                    // abort the unfinished edit
                                    if (editor != null && !editor.committed) {
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            // The abort clears the editor mark, drops the entry
                                            // from the map and completes the edit as failed; an
                                            // IOException from any of this is ignored.
                                            CacheEntry entry = editor.entry;
                                            entry.currentEditor = null;
                                            editor.cache.entries.remove(entry.key);
                                            ModelDiskCache.completeEdit(editor.cache, editor, false);
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }
                            }
                        }

                        // update model
                        ModelConfig2 oldConfig =
                                ModelConfig2.newBuilder((ModelConfig2) listener.currentConfig.get())
                                        .build();
                        // setModel replaces the current model, predictor, feature extractor and
                        // config, and receives the change listeners.
                        MLClientEvaluator.setModel(update, listener.currentModel, listener.currentPredictor,
                                listener.currentFeatureExtractor, listener.currentConfig, listener.modelChangeListeners);
                        // oldConfig is copied before setModel and newConfig after it, giving the
                        // before and after values that the sampled logging compares.
                        ModelConfig2 newConfig =
                                ModelConfig2.newBuilder((ModelConfig2) listener.currentConfig.get())
                                        .build();
                        // The sampling weights come from the new config, not straight from the
                        // response, so they reflect what setModel applied.
                        SampleWeights sampleWeights2 = newConfig.sampleWeights;

                        // log model refresh sample
                        MlkitContext mlContext = listener.mlkitContext;
                        // A weight of N logs about one refresh in N, because nextInt(N) returns 0
                        // with chance 1/N: weight 4 samples about 25%, weight 1 always samples and
                        // weight 0 never does, while a negative weight makes nextInt throw
                        // IllegalArgumentException.
                        long modelRefreshWeight = sampleWeights2.modelRefresh;
                        ModelRefreshScheduler modelRefreshScheduler =
                                new ModelRefreshScheduler(
                                        ModelRefreshRandom.EVENT, mlContext, modelRefreshWeight,
                                        (modelRefreshWeight != 0L) && ModelRefreshRandom.RANDOM.nextInt((int) modelRefreshWeight) == 0);
                        // Only a sampled refresh builds and submits a log task.
                        if (modelRefreshScheduler.sampled) {
                            // The pair records the model id from the config before and after this
                            // update.
                            ModelIdPair modelIds = new ModelIdPair(
                                    oldConfig.modelId,
                                    newConfig.modelId);
                            // The builder gets the scheduler's event, context, weight and sampled
                            // flag plus the model name, and forModel ties it to the new model id.
                            DeferredModelTask deferredModelTask =
                                    (DeferredModelTask) new LoggerBuilder(
                                            modelRefreshScheduler.event,
                                            modelRefreshScheduler.mlkitContext,
                                            modelRefreshScheduler.weight,
                                            modelRefreshScheduler.sampled,
                                            modelName)
                                            .forModel(newConfig.modelId);
                            deferredModelTask.modelIds = modelIds;
                            // The logged experiment is the one parsed from the response, even when
                            // it did not change.
                            deferredModelTask.experiment = experiment;
                            deferredModelTask.submit();
                        }
                        // log server feature refresh sample
                        MlkitContext mlContext2 = listener.mlkitContext;
                        // The same sampling rule as above is applied with the server-features
                        // refresh weight, and this event makes its own random draw.
                        long serverRefreshWeight = sampleWeights2.serverFeaturesRefresh;
                        FeatureRefreshScheduler serverFeatureRefreshScheduler =
                                new FeatureRefreshScheduler(
                                        FeatureRefreshRandom.EVENT, mlContext2, serverRefreshWeight,
                                        (serverRefreshWeight != 0L) && FeatureRefreshRandom.RANDOM.nextInt((int) serverRefreshWeight) == 0);
                        if (serverFeatureRefreshScheduler.sampled) {
                            // The old and new feature lists are copied from the configs taken
                            // before and after setModel.
                            ImmutableList oldFeatureList = ImmutableList
                                                                   .copyOf((java.util.Collection) oldConfig.features);
                            ImmutableList newFeatureList = ImmutableList
                                                                   .copyOf((java.util.Collection) newConfig.features);
                            FeatureListPair featureListPair =
                                    new FeatureListPair(oldFeatureList, newFeatureList);
                            DeferredTask deferredTask =
                                    (DeferredTask) new LoggerBuilder(
                                            serverFeatureRefreshScheduler.event,
                                            serverFeatureRefreshScheduler.mlkitContext,
                                            serverFeatureRefreshScheduler.weight,
                                            serverFeatureRefreshScheduler.sampled,
                                            modelName)
                                            .forModel(newConfig.modelId);
                            deferredTask.featureLists = featureListPair;
                            deferredTask.experiment = experiment;
                            deferredTask.submit();
                        }
                        // continue ends this model's work, and the next model goes through the
                        // same steps.
                        continue;
                    }
                } catch (NumberFormatException ex) {
                    // A malformed number drops only the current model; the error is reported
                    // against all specs and the loop moves on.
                    listener.reportError(specs, ex.getMessage());
                    // The listener gets only the exception message, for example For input string:
                    // "x", while the full exception is logged.
                    Logger2.logError("mlkit/FbGraphQLHelper", ex,
                            "handleMlKitInitModelsSuccess/ Failed to handle model response");
                }
            }
        } else {
            // With no usable response, one error covering every spec is reported, for example "No
            // response from the server for 2 models: a, b".
            Integer requestedLen = Integer.valueOf(specs.size());
            // Names are deduplicated, so two specs both named a are listed once while the count
            // still says 2.
            Set<String> requestedModels = new HashSet<>();
            Iterator it3 = specs.iterator();
            while (it3.hasNext()) {
                requestedModels.add(((ModelSpec) it3.next()).modelName);
            }
            // %d takes the spec count and %s the joined names, in hash-set order.
            String errMsg2 = StringFormatUtil.formatStrLocaleSafe(
                    "No response from the server for %d models: %s",
                    requestedLen, TextUtils.join(", ",
                                         ImmutableSet.copyOf((java.lang.Iterable) requestedModels)));
            Logger2.logWarning("mlkit/FbGraphQLHelper", errMsg2);
            listener.reportError(specs, errMsg2);
        }
        return;
    }

    /**
     * Called when the request itself fails; no model, cache or config is changed on this path, and
     * only the log and the listener learn of it.
     */
    @Override
    public final void onFailure(Throwable error) {
        // The log message is fixed; the throwable itself is passed to the log beside it.
        String msg = "Failed to make graphQL request to getModelsAsync";
        Logger2.logFailure("mlkit/FbGraphQLHelper", error, msg);

        // Every request in the batch fails with the throwable's message, which may be null.
        responseHandler.reportError(requests, error.getMessage());
    }
}
