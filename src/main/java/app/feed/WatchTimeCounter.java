package app.feed;

/** The video watch time of this session, in milliseconds, added up as playback goes on. */
public final class WatchTimeCounter {
  private long totalMs;

  public synchronized void add(long ms) {
    this.totalMs += ms;
  }

  public synchronized long getValue() {
    return this.totalMs;
  }
}
