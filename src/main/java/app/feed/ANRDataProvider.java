package app.feed;

/** Settings the ANR detector reads: how long the main thread may stay silent. */
public class ANRDataProvider {
  public long detectionIntervalMs = 5000L;
}
