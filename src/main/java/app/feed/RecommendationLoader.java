package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the page a recommendation is about from the back end (the node of its page id): its name.
 * A forced load asks the network; the others may be answered from the cache.
 */
public final class RecommendationLoader {
    private final InjectorContext injector;
    public final TaskRunner3 tasksManager;

    public RecommendationLoader(InjectorContext injector) {
        this.injector = injector;
        this.tasksManager = TaskRunner3.getInstance(injector);
    }

    public void load(ComposerPageRecommendationModel model, RecommendationLoadCallback callback, boolean force) {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                "PageRecommendationsComposerPageQuery", "node", 0L);
        query.putString("id", model.pageId);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        if (force) {
            request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        }
        ListenableFuture<String> pageName = Futures.transform(GraphQLService2.getInstance(injector).execute(request),
                (GraphQLResult result) -> result == null || !(result.data instanceof TreeJNI) ? null
                        : ((TreeJNI) result.data).getStringValue(TreeJNI.keyOf("name")),
                Runnable::run);
        tasksManager.runTask("page_recommendation_" + model.pageId, pageName, callback);
    }
}
