/*
 * Wraps a single AdBreakTrackerRef in one final field so it can be passed around as one object.
 */
package app.feed;

public final class AdBreakTrackerHolder {
  public final AdBreakTrackerRef tracker;

  public AdBreakTrackerHolder(AdBreakTrackerRef tracker) {
    this.tracker = tracker;
  }
}
