/*
 * Builds a request whose "input" variable is the given call input, executes it through the service
 * created at construction, and returns a future that FetchCallback transforms on the executor
 * taken from the same injector context.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class MutationRunner {
  public final Executor executor;
  public final GraphQLService2 serviceClient;

  public MutationRunner(InjectorContext injectorContext) {
    // This executor is fixed once here and is the one fetch uses for every FetchCallback
    // transform.
    Executor threadViewContext = ExecutorProvider.getExecutor(injectorContext);
    this.executor = threadViewContext;
    GraphQLService2 other = GraphQLService2.create(injectorContext);
    this.serviceClient = other;
  }

  /**
   * Sends the argument as the "input" variable.
   */
  public final ListenableFuture fetch(GQLCallInputCInputShape1S0000000 callInputCInputShape) {
    ListenableFuture r;

    // Each call makes a fresh params object, so calls share only the service and executor.
    GraphQlParams graphQlParams = new GraphQlParams();
    graphQlParams.put("input", callInputCInputShape);
    GraphQLRequest2 request = GraphQLRequest2.create(graphQlParams);
    GraphQLService2 serviceClient = this.serviceClient;
    // FetchCallback runs on the injected executor, so the returned future completes only after
    // that transform.
    r = Futures.transform(serviceClient.execute(request), new FetchCallback(this), this.executor);

    return r;
  }
}
