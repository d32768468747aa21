package app.feed;

/**
 * Lifecycle listener that forwards start and idle events to the registry's event bus as the
 * service start and idle codes, with no payload.
 */
public final class ServiceEventListener implements LifecycleListener {
  public final ServiceRegistry registry;

  public ServiceEventListener(ServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void onStart() {
    registry.eventBus.dispatch(IntConstants.SERVICE_START, null);
  }

  @Override
  public final void onIdle(long idleSinceMs) {
    // The idle timestamp is not forwarded.
    registry.eventBus.dispatch(IntConstants.SERVICE_IDLE, null);
  }
}
