/*
 * Per-store state: a flag set once a live, non-replay comment is classified, and a service
 * provider scoped to the given injector context.
 */
package app.feed;

public final class LiveEventsState {

  public boolean hasSentComment;

  public ScopedProvider2 serviceHolder;

  public LiveEventsState(InjectorContext locatorContext) {
    serviceHolder = new ScopedProvider2(1, locatorContext);
  }
}
