/*
 * Hands out CommentSendTracer objects, each with an id from a process-wide counter and its own
 * started QPL marker. getInstance builds one factory from the application injector, lazily and
 * under a class lock. When a gate is on, startTracer also tries to attach the new tracer to the
 * GraphQLQplListener, which holds one tracer at a time.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates {@link CommentSendTracer} instances and bootstraps the listener for
 * graphql QPL integration.
 */
public final class CommentSendTracerFactory {

  public static final AtomicInteger sNextInstanceId = new AtomicInteger();

  public static volatile CommentSendTracerFactory sInstance;

  public ScopedProvider2 mInjector;

  public CommentSendTracerFactory(InjectorContext injector) {
    mInjector = new ScopedProvider2(5, injector);
  }

  /**
   * The unlocked null check skips the lock once the factory exists, and volatile makes that read
   * see a fully built object. Construction happens only when SingletonScopeGuard.enter returns a
   * guard; otherwise the method returns whatever sInstance holds.
   */
  public static final CommentSendTracerFactory getInstance(final InjectorContext injector) {
    if (sInstance == null) {
      synchronized (CommentSendTracerFactory.class) {
        final SingletonScopeGuard guard = SingletonScopeGuard.enter(sInstance, injector);
        if (guard != null) {
          try {
            final InjectorContext applicationInjector = injector.getApplicationInjector();
            sInstance = new CommentSendTracerFactory(applicationInjector);
          } finally {
            // exit runs in finally, so the guard is released even if construction throws.
            guard.exit();
          }
        }
      }
    }
    return sInstance;
  }

  public final CommentSendTracer startTracer(final CommentSource source) {
    // The counter starts at 0 and is incremented before use, so the first tracer gets id 1 and the
    // next gets 2.
    final int instanceId = sNextInstanceId.incrementAndGet();
    ((QuickPerformanceLogger) ServiceLocator2.getService(
        1, 8690, mInjector)).markerStart(32964610, instanceId);

    // The marker is started before the tracer is built because the constructor immediately
    // annotates marker 32964610 under the same id.
    final CommentSendTracer tracer = new CommentSendTracer(
        ((QuickPerformanceLogger) ServiceLocator2.getService(1, 8690, mInjector)),
        source, instanceId,
        ((PerfMarkerRegistry) ServiceLocator2.getService(3, 9168, mInjector)),
        ((CommentRenderStateRegistry) ServiceLocator2.getService(4, 17378, mInjector)));

    final boolean isGraphQLQplIntegrationEnabled =
        ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, mInjector)).checkGate(
            2306127580861960079L);
    if (isGraphQLQplIntegrationEnabled) {
      final GraphQLQplListener graphQLQplListener =
          ((GraphQLQplListener) ServiceLocator2.getService(2, 17370, mInjector));
      final QuickPerformanceLogger qpl =
          ((QuickPerformanceLogger) ServiceLocator2.getService(1, 8690, mInjector));
      // Only one tracer is attached to the listener at a time.
      if (graphQLQplListener.mTracer == null) {
        // Claiming the listener sets its logger, zeroes both query counters, stores the tracer and
        // refreshes the listener markers.
        tracer.annotate2("GRAPHQL_QPL_INTEGRATION_ENABLED", true);
        graphQLQplListener.mLogger = qpl;
        graphQLQplListener.mStartedQueryCount.set(0);
        graphQLQplListener.mFinishedQueryCount.set(0);
        graphQLQplListener.mTracer = tracer;
        graphQLQplListener.mLogger.updateListenerMarkers();
        return tracer;
      }
      // Reached when the listener already holds another tracer. With the gate off, no annotation
      // is written at all.
      tracer.annotate2("GRAPHQL_QPL_INTEGRATION_ENABLED", false);
    }

    return tracer;
  }
}
