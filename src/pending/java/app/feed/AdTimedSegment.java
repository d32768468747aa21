/*
 * Media segment with ad start and end times added; the no-argument form passes a null uri, a time
 * of 1 and zeros for the rest.
 */
package app.feed;

/**
 * A {@link MediaSegment} for ads.
 */
public class AdTimedSegment extends MediaSegment {

  public final long startTime;
  public final long endTime;

  public AdTimedSegment(SegmentUri uri, long timeUs, long durationUs,
      long startTime, long endTime) {
    super(uri, timeUs, durationUs);
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public AdTimedSegment() {
    this(null, 1, 0, 0, 0);
  }
}
