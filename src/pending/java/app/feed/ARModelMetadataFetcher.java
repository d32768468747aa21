/*
 * Fetches metadata for a batch of AR model requests over GraphQL and gives the response to a
 * callback that is handed the listener. A gatekeeper check picks one of two query shapes. When the
 * gatekeeper is off, each request becomes a per-model input carrying its model type and preferred
 * version. When it is on, the requests are reduced to a list of capability server values. Both
 * paths register every request with the request tracker, use a fully cached fetch policy, and
 * advertise the same two compressions. Both also run their callback on a listening executor taken
 * from the component provider.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.facebook.cameracore.ardelivery.modelmanager.loader.ARModelMetadataRequest;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLAREffectMLModelType;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class ARModelMetadataFetcher implements ModelMetadataFetcher {
    /**
     * Every call looks up the config, GraphQL service, request tracker and executor through this
     * provider.
     */
    public ScopedProvider2 componentProvider;

    public ARModelMetadataFetcher(InjectorContext injector) {
        this.componentProvider = new ScopedProvider2(4, injector);
    }

    @Override
    public final void fetchModelMetadata(List list, String id, ModelMetadataListener listener) {
        // The gatekeeper is read on every call, so a change takes effect for the next batch
        // without rebuilding this object.
        if (!((GatekeeperStore) ServiceLocator2.get(0, 41690, ((ArConfig) ServiceLocator2.get(2, 25073, this.componentProvider)).config)).isEnabled(281655365337258L)) {
            // Maps model type to request and is passed to the callback together with the original
            // list.
            AbstractMap map = new HashMap<>();
            AbstractCollection modelParams = new ArrayList<>();

            for (ARModelMetadataRequest request : (List<ARModelMetadataRequest>) list) {
                GraphQLAREffectMLModelType modelType;
                // Each capability must map to a model type. An unmapped capability throws inside
                // this loop, before any request is tracked or any query is sent, so the whole
                // batch fails without calling the listener.
                switch (request.mCapability) {
                    case Facetracker:
                        modelType = GraphQLAREffectMLModelType.AML_FACE_TRACKER;
                        break;
                    case Segmentation:
                        modelType = GraphQLAREffectMLModelType.SEGMENTATION;
                        break;
                    case HairSegmentation:
                        modelType = GraphQLAREffectMLModelType.HAIR_SEGMENTATION;
                        break;
                    case Handtracker:
                        modelType = GraphQLAREffectMLModelType.HAND_RECOGNITION;
                        break;
                    case TargetRecognition:
                        modelType = GraphQLAREffectMLModelType.TARGET_RECOGNITION;
                        break;
                    case XRay:
                        modelType = GraphQLAREffectMLModelType.XRAY;
                        break;
                    case MSuggestionsCore:
                        modelType = GraphQLAREffectMLModelType.M_SUGGESTIONS_CORE;
                        break;
                    case FaceExpressionFitting:
                        modelType = GraphQLAREffectMLModelType.FITTED_EXPRESSION_TRACKER;
                        break;
                    case GazeCorrection:
                        modelType = GraphQLAREffectMLModelType.GAZE_CORRECTION;
                        break;
                    case BiBytedoc:
                        modelType = GraphQLAREffectMLModelType.BI_BYTEDOC;
                        break;
                    case BiDeepText:
                        modelType = GraphQLAREffectMLModelType.BI_DEEPTEXT;
                        break;
                    case PytorchTest:
                        modelType = GraphQLAREffectMLModelType.PYTORCH_TEST;
                        break;
                    case BiXray:
                        modelType = GraphQLAREffectMLModelType.BI_XRAY;
                        break;
                    case BodyTracking:
                        modelType = GraphQLAREffectMLModelType.BODY_TRACKER;
                        break;
                    default:
                        throw new IllegalArgumentException("no AREffectMLModelType found for this capability:" + request.mCapability);
                }

                // One input is built per request, so modelParams keeps an entry for every request
                // even when two requests share a model type.
                GQLCallInputCInputShape1S0000000 param = new GQLCallInputCInputShape1S0000000(188);
                param.putStringByIndex(modelType.toString(), 70);
                param.putField("model_version", request.mPreferredVersion);
                modelParams.add(param);
                // A repeated model type is logged and then replaced in map, so the later request
                // wins. For example, two Segmentation requests leave only the second in map, while
                // both inputs stay in modelParams.
                ARModelMetadataRequest existingRequest = (ARModelMetadataRequest)map.get(modelType);
                if (existingRequest != null) {
                    Logger2.warn("ARModelMetadataUnifiedDownloader", "downloadModelMetadata called with multiple request for same model : %s, operation-id : %s", existingRequest.mCapability.toServerValue(), id);
                }

                map.put(modelType, request);
            }

            GraphQlQuery graphQl = new GQSQStringShape0S0000000(52);
            graphQl.putVariable("model_request_params", modelParams);
            graphQl.putVariable("supported_compressions", ImmutableList.of("TAR_BROTLI", "NONE"));
            GraphQLRequest2 graphRequest = GraphQLRequest2.create(graphQl);
            graphRequest.setCachePolicy(FetchPolicy2.FULLY_CACHED);

            // Tracking starts only after the whole list has been converted, so a batch rejected by
            // the switch leaves nothing tracked.
            for (ARModelMetadataRequest request : (List<ARModelMetadataRequest>) list) {
                ((ModelRequestTracker) ServiceLocator2.get(3, 25072, this.componentProvider)).track(request, id);
            }

            // The callback receives this fetcher, the list, the model-type map and the operation
            // id. It runs on the listening executor once the GraphQL future completes.
            AsyncCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(1, 8766, this.componentProvider)).execute(graphRequest), new ModelMetadataCallback(this, list, map, id, listener), (ListeningExecutorService) ServiceLocator2.get(0, 8252, this.componentProvider));
        } else {
            LinkedList capabilityTypes = new LinkedList<>();
            // The LinkedHashMap keeps insertion order. A repeated capability overwrites its
            // earlier entry, while capabilityTypes keeps both server values.
            AbstractMap capabilityToRequestMap = new LinkedHashMap<>(list.size());

            // In this branch each request is tracked inside the loop as soon as it is read, not
            // after the whole list is processed.
            for (ARModelMetadataRequest request : (List<ARModelMetadataRequest>) list) {
                VersionedCapability capability = request.mCapability;
                capabilityTypes.add(capability.toServerValue());
                capabilityToRequestMap.put(capability, request);
                ((ModelRequestTracker) ServiceLocator2.get(3, 25072, this.componentProvider)).track(request, id);
            }

            GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
            // ImmutableList.copyOf rejects null elements, so a capability whose server value is
            // null throws here.
            ImmutableList capabilityList = ImmutableList.copyOf(capabilityTypes);
            queryParams.setParam("capability_types", capabilityList);
            boolean hasCapabilities = capabilityList != null;
            queryParams.setParam("supported_compressions", ImmutableList.of("TAR_BROTLI", "NONE"));
            Preconditions.checkArgument(hasCapabilities);
            GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 1044721615, 3619254108L, false, true, 0, "FetchCapabilityMetadataQuery", null, 3619254108L);
            query.setParams(queryParams);
            GraphQLRequest2 graphRequest = GraphQLRequest2.create(query);
            graphRequest.setCachePolicy(FetchPolicy2.FULLY_CACHED);
            // The fallback callback also receives the raw capabilityTypes list alongside the
            // capability-to-request map.
            AsyncCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(1, 8766, this.componentProvider)).execute(graphRequest), new ModelMetadataFallbackCallback(this, capabilityTypes, list, capabilityToRequestMap, listener), (ListeningExecutorService) ServiceLocator2.get(0, 8252, this.componentProvider));
        }

    }
}
