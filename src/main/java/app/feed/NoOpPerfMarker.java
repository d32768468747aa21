package app.feed;

/** A {@link PerfMarker} implementation that does nothing. */
public final class NoOpPerfMarker implements PerfMarker {
  /**
   * Every method ignores its input, so nothing is recorded, and the key is always the fixed value
   * -1.
   */
  public NoOpPerfMarker() {
  }

  @Override
  public void annotate(String annotation, String value) {
    // no op
  }

  @Override
  public void markPoint(String pointName) {
    // no op
  }

  @Override
  public void cancel(String cancelReason) {
    // no op
  }

  @Override
  public void fail(String type, String errorMessage) {
    // no op
  }

  @Override
  public void markSuccess() {
    // no op
  }

  @Override
  public long getMarkerKey() {
    return -1L;
  }
}
