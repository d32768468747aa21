/*
 * Sends a GraphQL request whose input carries a brand and a push-fetch flag, and attaches
 * FetchCallback6 to the returned future. The user id comes from the viewer context provider, or
 * from its fallback id when the primary id is null. All services come from one ScopedProvider2
 * built with argument 3, including the ExecutorService the callback runs on.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

public final class TaskFetcher {

  public ScopedProvider2 injector;

  public TaskFetcher(InjectorContext injector) {
    this.injector = new ScopedProvider2(3, injector);
  }

    public final void fetchInput(boolean pushFetch, String brand) {
        // Guava's checkNotNull throws on a null brand before any request object is built.
        Preconditions.checkNotNull(brand);
        Preconditions.checkNotNull(brand);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(109);
        input.A0G(brand, 58);
        // The boolean is encoded as 1 or 0 for the input field.
        input.A0F(pushFetch ? 1 : 0, 3);
        GraphQlInput2 query = new GraphQlInput2();
        query.put("input", input);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.userId = ((ViewerContextProvider) ServiceLocator2.getService(2, 8448, injector)).getUserId() != null ? ((ViewerContextProvider) ServiceLocator2.getService(2, 8448, injector)).getUserId()
        : ((ViewerContextProvider) ServiceLocator2.getService(2, 8448, injector)).getFallbackUserId();
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, injector)).execute(request), new FetchCallback6(this), (ExecutorService) ServiceLocator2.getService(1, 8293, injector));
    }
}
