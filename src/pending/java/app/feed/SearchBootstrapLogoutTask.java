/*
 * Before logout, ends the search bootstrap GraphQL subscription held by
 * SearchBootstrapUpdateService and clears the stored subscription. The unsubscribe goes through
 * the GraphQLSubscriptionConnectorImpl found in the service's injector. This runs in a trace
 * section and marker 9699331, tagged with the service's class name. Code 2 marks success and code
 * 3 an exception, which LogoutExceptionHandler then suppresses or lets through.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.search.bootstrap.sync.SearchBootstrapUpdateService;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class SearchBootstrapLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public SearchBootstrapLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("SearchBootstrapUpdateService.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((SearchBootstrapUpdateService) ServiceLocator2.lookup(28, 25676, this.handler.authListener)).getClass()));
    try {
      SearchBootstrapUpdateService searchBootstrapUpdateService = (SearchBootstrapUpdateService) ServiceLocator2.lookup(28, 25676, this.handler.authListener);
      if (searchBootstrapUpdateService.subscription != null) {
        ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.lookup(0, 16615, searchBootstrapUpdateService.injector)).unsubscribe(searchBootstrapUpdateService.subscription);
        // Nulling the field means a repeated run finds null and skips unsubscribe. If unsubscribe
        // throws, this line is not reached and the field keeps its value.
        searchBootstrapUpdateService.subscription = null;
      }
      this.logger.markerEnd(9699331, instanceId, (short) 2);
      return null;
    } catch (Exception e) {
      this.logger.markerEnd(9699331, instanceId, (short) 3);
      if (LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
        return null;
      }
      throw e;
    } finally {
      Tracer.endTrace();
    }
  }
}
