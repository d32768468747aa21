/*
 * Mutable per-comment holder of four visibility flags and an impression marker.
 * CommentRenderStateRegistry starts mImpressionTracker lazily from mPerformanceLogger, which is
 * the only final field.
 */
package app.feed;

/** Render state of a single comment. */
public final class CommentRenderState {

  public boolean mIsVisible;
  public boolean mIsVisibleDirectly;
  public boolean mIsVisibleAsRoot;
  public boolean mIsVisibleAsReply;
  public PerfMarker mImpressionTracker;
  public final PerfMarkerRegistry mPerformanceLogger;

  public CommentRenderState(
      final PerfMarkerRegistry renderStateLoggerFactory) {
    mPerformanceLogger = renderStateLoggerFactory;
  }

}
