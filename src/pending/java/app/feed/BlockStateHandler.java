/*
 * Serves block and unblock mutation requests: it accepts only BlockMessagesMutation requests,
 * reads their stored parameters into a BlockStateCallback, and has callbacks run on an executor
 * taken from its service locator.
 */
package app.feed;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.Executor;

public final class BlockStateHandler implements RequestHandler {
   public static volatile BlockStateHandler instance;
   public ScopedProvider2 serviceLocator;

   public BlockStateHandler(InjectorContext context) {
      // The viewer dependencies get the offline-retries thread type as soon as the handler is
      // built.
      this.serviceLocator = new ScopedProvider2(2, context);
      ((ViewerDependencies)ServiceLocator2.getService(1, 26079, this.serviceLocator)).threadViewType = ThreadSurfaceType.OFFLINE_RETRIES;
   }

   @Override
   public final ResultCallback8 createCallback(RequestInfo requestInfo) {
      OperationRequest operation = requestInfo.getRequest().getParams();
      Map params = (Map)((GraphQlQuery)operation).resultHolder.cache.getEntries().get(operation.queryId);
      // Throws NullPointerException when no cached entry exists for the operation's query id.
      Preconditions.checkNotNull(params);
      String targetId = (String)params.get("target_id");
      String requestId = (String)params.get("request_id");
      // parseBoolean gives true only for "true" in any letter case; a missing or other value means
      // unblock.
      boolean shouldBeBlocked = Boolean.parseBoolean((String)params.get("should_be_blocked"));
      return new BlockStateCallback(this, shouldBeBlocked, targetId, requestId);
   }

   @Override
   public final Executor getExecutor() {
      return (Executor)ServiceLocator2.getService(0, 8280, this.serviceLocator);
   }

   @Override
   public final boolean canHandleRequest(RequestInfo requestInfo) {
      boolean handles;
      if (requestInfo.type == BlockMessagesMutation.class) {
         handles = true;
      } else {
         handles = false;
      }

      return handles;
   }
}
