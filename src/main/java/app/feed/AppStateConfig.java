package app.feed;

/** How often the app-state logger rewrites its state file. */
public class AppStateConfig {
  public final long writeIntervalMs;

  public AppStateConfig(long writeIntervalMs) {
    this.writeIntervalMs = writeIntervalMs;
  }
}
