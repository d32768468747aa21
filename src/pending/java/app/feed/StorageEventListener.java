package app.feed;

/**
 * Lifecycle listener that forwards start and idle events to the registry's event bus as the
 * storage start and idle codes, with no payload.
 */
public final class StorageEventListener implements LifecycleListener {
  public final ServiceRegistry registry;

  public StorageEventListener(ServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void onStart() {
    registry.eventBus.dispatch(IntConstants.STORAGE_START, null);
  }

  @Override
  public final void onIdle(long idleSinceMs) {
    // The idle timestamp is not forwarded.
    registry.eventBus.dispatch(IntConstants.STORAGE_IDLE, null);
  }
}
