/*
 * Timeline with one segment that ignores its arguments. Every position maps to the same segment at
 * index 0, and times pass through unchanged. The start offset and duration are 0, and the timeline
 * reports itself as live.
 */
package app.feed;

/**
 * A {@link VideoTimeline} that exposes a single fixed segment.
 */
public final class FixedVideoTimeline implements VideoTimeline {
  public final SegmentUri segment;

  public FixedVideoTimeline(SegmentUri segment) {
    this.segment = segment;
  }

  @Override
  public SegmentUri segmentAt(long overallDurationUs) {
    return segment;
  }

  @Override
  public long adjustedTime(long overallDurationUs, long timeUs) {
    return timeUs;
  }

  @Override
  public boolean isLive() {
    return true;
  }

  @Override
  public long getStartOffset() {
    return 0;
  }

  @Override
  public int getSegmentCount(long overallDurationUs) {
    return 1;
  }

  @Override
  public long getDuration(long overallDurationUs, long nowUs) {
    return 0;
  }

  @Override
  public long getIndexAt(long overallDurationUs) {
    return 0;
  }
}
