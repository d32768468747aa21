package app.feed;

/** A host (an activity) that tells registered listeners about its lifecycle. */
public interface ActivityListenerRegistry {

  void addListener(ActivityLifecycleListener2 listener);

  void removeListener(ActivityLifecycleListener2 listener);
}
