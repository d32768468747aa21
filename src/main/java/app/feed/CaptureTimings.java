/*
 * Holds fixed capture timing values: a 2000 ms timeout and a 200 ms interval.
 */
package app.feed;

public final class CaptureTimings {
  public final int timeoutMs;
  public final int intervalMs;

  public CaptureTimings() {
    this.timeoutMs = 2000;
    this.intervalMs = 200;
  }

}
