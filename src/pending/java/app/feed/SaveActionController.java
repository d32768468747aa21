/*
 * Sends a save request for one item to the GraphQL service and reports the outcome through
 * callback wrappers on an executor from the provider. The item is chosen from the save data in a
 * fixed order: savable ID, then URI, then a feed object ID resolved against the viewer ID, then
 * notification ID. Each branch builds a one-element ID list plus the same owner, source, surface
 * and optional service fields. The branches differ in input shape, list key, query and callback.
 * The feed object branch also submits a lookup task for the story and the feed object ID.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class SaveActionController {
    public final GraphQLService2 graphQL;
    public ScopedProvider2 provider;

    public SaveActionController(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(4, injectorContext);
        this.graphQL = GraphQLService2.get(injectorContext);
    }

    /**
     * Each call sends at most one save request, for the first identifier present. When none is
     * present, a non-null callback gets onFailure, and a null callback means nothing happens.
     */
    public final void saveAction(String ownerServiceId, String serviceId, SaveActionData saveActionData, SaveCallback2 callback) {
        if (saveActionData.savableId != null) {
            // A single ID is wrapped in a list because the input takes a list under the given key.
            ArrayList savableIds = new ArrayList();
            savableIds.add(saveActionData.savableId);
            String surfaceName = saveActionData.surfaceName;
            String contextId = saveActionData.contextId;
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(56);
            input.A0G(ownerServiceId, 29);
            input.A0G(SaveSourceNames.toSaveSource(contextId), 136);
            input.A0G(SaveSurfaceNames.toSaveSurface(surfaceName), 137);
            input.A0B("savable_ids", savableIds);
            // The service ID is optional and is added to the input only when non-null.
            if (serviceId != null) {
                input.A0G(serviceId, 22);
            }
            SaveByIdsQuery saveByIdsQuery = new SaveByIdsQuery();
            GraphRequest2Request request = GraphQLRequest2.toRequest(saveByIdsQuery);
            saveByIdsQuery.setVariable("input", input);
            // The callback wrapper receives this controller and the caller's callback, and runs on
            // the executor from the provider.
            FutureCallbacks.addCallbacks(this.graphQL.execute(request), new SavableIdsCallback(this, callback), (ExecutorService) ServiceLocator2.get(0, 8293, this.provider));
            // This return keeps the later branches from running; those branches are chained with
            // else-if for the same effect.
            return;
        }
        if (saveActionData.uri != null) {
            ArrayList uris = new ArrayList();
            uris.add(saveActionData.uri);
            String contextId = saveActionData.contextId;
            String surfaceName = saveActionData.surfaceName;
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(57);
            input.A0G(ownerServiceId, 29);
            input.A0G(SaveSourceNames.toSaveSource(contextId), 136);
            input.A0G(SaveSurfaceNames.toSaveSurface(surfaceName), 137);
            input.A0B("uris", uris);
            if (serviceId != null) {
                input.A0G(serviceId, 22);
            }
            UrisQuery urisQuery = new UrisQuery();
            GraphRequest2Request request = GraphQLRequest2.toRequest(urisQuery);
            urisQuery.setVariable("input", input);
            FutureCallbacks.addCallbacks(this.graphQL.execute(request), new UrisCallback(this, callback), (ExecutorService) ServiceLocator2.get(0, 8293, this.provider));
        } else if (saveActionData.resolveId(((ViewerIdProvider) ServiceLocator2.get(3, 9142, this.provider)).getViewerId()) != null) {
            String feedObjectId = saveActionData.resolveId(((ViewerIdProvider) ServiceLocator2.get(3, 9142, this.provider)).getViewerId());
            // The story ID is null when there is no story holder or when the holder has no story.
            String storyId = (saveActionData.storyHolder == null || saveActionData.storyHolder.story == null) ? null : ((GraphQLStory) saveActionData.storyHolder.story).AgN();
            String surfaceName = saveActionData.surfaceName;
            String contextId = saveActionData.contextId;
            ArrayList feedObjectIds = new ArrayList();
            feedObjectIds.add(feedObjectId);
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(54);
            input.A0G(ownerServiceId, 29);
            input.A0G(SaveSourceNames.toSaveSource(contextId), 136);
            input.A0G(SaveSurfaceNames.toSaveSurface(surfaceName), 137);
            input.A0B("feed_object_ids", feedObjectIds);
            if (serviceId != null) {
                input.A0G(serviceId, 22);
            }
            FeedObjectIdsQuery feedObjectIdsQuery = new FeedObjectIdsQuery();
            GraphRequest2Request request = GraphQLRequest2.toRequest(feedObjectIdsQuery);
            feedObjectIdsQuery.setVariable("input", input);
            // The save request and the lookup task below are started separately and can complete
            // in any order.
            FutureCallbacks.addCallbacks(this.graphQL.execute(request), new FeedObjectCallback(this, callback), (ExecutorService) ServiceLocator2.get(0, 8293, this.provider));
            // The consistency service may be null and is passed to the lookup task unchanged.
            GraphQLConsistency graphQLConsistency = (GraphQLConsistency) ServiceLocator2.getNullable(8636, this.provider);
            FeedObjectLookupTask feedObjectLookupTask = new FeedObjectLookupTask(this, storyId, graphQLConsistency, feedObjectId);
            // The lookup task runs on the same executor that delivers its callback.
            FutureCallbacks.addCallbacks((ListenableFuture) ((ExecutorService) ServiceLocator2.get(0, 8293, this.provider)).submit(feedObjectLookupTask), new FeedObjectLookupCallback(this), (ExecutorService) ServiceLocator2.get(0, 8293, this.provider));
        } else if (saveActionData.notificationId != null) {
            ArrayList notificationIds = new ArrayList();
            notificationIds.add(saveActionData.notificationId);
            String surfaceName = saveActionData.surfaceName;
            String contextId = saveActionData.contextId;
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(55);
            input.A0G(ownerServiceId, 29);
            input.A0G(SaveSurfaceNames.toSaveSurface(surfaceName), 137);
            input.A0G(SaveSourceNames.toSaveSource(contextId), 136);
            input.A0B("notification_ids", notificationIds);
            if (serviceId != null) {
                input.A0G(serviceId, 22);
            }
            NotificationIdsQuery notificationIdsQuery = new NotificationIdsQuery();
            GraphRequest2Request request = GraphQLRequest2.toRequest(notificationIdsQuery);
            notificationIdsQuery.setVariable("input", input);
            FutureCallbacks.addCallbacks(this.graphQL.execute(request), new NotificationIdsCallback(this, callback), (ExecutorService) ServiceLocator2.get(0, 8293, this.provider));
        } else if (callback != null) {
            callback.onFailure(new Throwable("Invalid SaveActionData"));
        }
    }
}
