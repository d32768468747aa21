package app.feed;

/**
 * The ad injection tool's state (binding 33819), one per application: an ad id or story that a developer injects
 * so that the next ad break plays it, and a fetch parked until the injected story is there.
 */
public final class InjectionToolState {
  public static volatile InjectionToolState instance;

  /** The injected ad's id, "" when none. */
  public String injectedAdId = "";
  public StoryHolder injectedStory;
  public boolean injectionEnabled;
  /** Run once the injected story is set. */
  public Runnable pendingCallback;

  public static InjectionToolState getInstance() {
    if (instance == null) {
      synchronized (InjectionToolState.class) {
        if (instance == null) {
          instance = new InjectionToolState();
        }
      }
    }
    return instance;
  }

  /** Sets the injected story and runs the fetch parked for it, once. */
  public void setInjectedStory(StoryHolder story) {
    Runnable callback;
    synchronized (this) {
      this.injectedStory = story;
      callback = this.pendingCallback;
      this.pendingCallback = null;
    }
    if (callback != null) {
      callback.run();
    }
  }
}
